/*
 * Callback taking a numeric id and a non-null event name.
 */
package analytics;

import androidx.annotation.NonNull;

public interface EventCallback {
	void onEventTracked(long id, @NonNull String event);
}
