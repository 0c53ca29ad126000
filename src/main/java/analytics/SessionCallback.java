/*
 * Session callback reporting start, a nullable JSON result and a long duration.
 */
package analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionCallback {
	void onStart();

	void onResult(@Nullable JSONObject result);

	void onDuration(long duration);
}
