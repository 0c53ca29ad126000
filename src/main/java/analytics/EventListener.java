/*
 * Receives an event name and optional JSON data for each notification.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
	void onEventV3(@NonNull String eventName, @Nullable JSONObject data);
}
