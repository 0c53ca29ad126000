/*
 * Sends a debug log message in chunks of at most 3072 characters and skips a null or empty tag or
 * message.
 */
package util;

import android.util.Log;

public class LogUtil {
	public static void logLong(String tag, String message) {
		if (tag == null || tag.length() == 0 || message == null || message.length() == 0) {
			return;
		}
		int maxLogSize = 3072;
		int length = message.length();
		if (length <= maxLogSize) {
			Log.d(tag, message);
		} else {
			String remaining = message;
			// For example, a 7000-character message is logged as 3072, then 3072, then the final
			// 856 characters.
			while (remaining.length() > maxLogSize) {
				String chunk = remaining.substring(0, maxLogSize);
				remaining = remaining.substring(maxLogSize);
				Log.d(tag, chunk);
			}
			Log.d(tag, remaining);
		}
	}
}
