/*
 * Describes a page by path, title and a JSON object of properties.
 */
package analytics;

import org.json.JSONObject;

public interface PageInfo {
	String path();

	String title();

	JSONObject getProperties();
}
