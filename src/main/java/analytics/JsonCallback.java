/*
 * Callback for JSON results with success, failure and completion hooks, each taking nullable data.
 */
package analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
	void onSuccess(@Nullable JSONObject responseData);

	void onFailure(@Nullable JSONObject jsonObject);

	void onComplete(@Nullable JSONObject jsonObject);
}
