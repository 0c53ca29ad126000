/*
 * True when the JSONArray is null or has no elements.
 */
package util;

import org.json.JSONArray;

public final class JsonArrayUtil {
	public static boolean isNullOrEmpty(JSONArray arr) {
		return arr == null || arr.length() == 0;
	}
}
