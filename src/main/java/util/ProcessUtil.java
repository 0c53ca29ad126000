/*
 * Returns the current process name by reading /proc/<pid>/cmdline up to its first NUL byte. A
 * non-empty result is cached in a static field, so later calls skip the file read.
 */
package util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtil {
	public static String cachedName;

	public static String getProcessName(Context context) {
		String name = cachedName;
		// A null or empty cache forces a reread, so a failed lookup is retried on every call
		// rather than remembered.
		if (!TextUtils.isEmpty(name)) {
			return name;
		}
		String processName = readProcessName();
		cachedName = processName;
		return processName;
	}

	public static String readProcessName() {
		BufferedReader reader = null;
		try {
			int pid = android.os.Process.myPid();
			// ISO-8859-1 maps each byte to exactly one char, so the file's bytes are copied
			// one-to-one.
			reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
			StringBuilder nameBuilder = new StringBuilder();
			while (true) {
				int ch = reader.read();
				// read returns 0 for the NUL that separates cmdline arguments and -1 at end of
				// stream, so only the first argument is kept.
				if (ch <= 0) {
					String result = nameBuilder.toString();
					try {
						reader.close();
					} catch (Exception e) {
					}
					return result;
				}
				nameBuilder.append((char) ch);
			}
		} catch (Throwable th) {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
			// Any failure, including a missing file, yields null, which the caller stores but does
			// not treat as a cached name.
			return null;
		}
	}
}
