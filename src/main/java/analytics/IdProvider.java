/*
 * Supplies a device id string that may be null.
 */
package analytics;

import androidx.annotation.Nullable;

public interface IdProvider {
	@Nullable
	String getDeviceId();
}
