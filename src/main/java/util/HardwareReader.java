/*
 * Scans /proc/cpuinfo for the first line containing "Hardware" and returns the text after its
 * first colon. It returns null when no such line exists or any read or split fails.
 */
package util;

import java.io.BufferedReader;
import java.io.FileReader;

public class HardwareReader {
	public static String readHardware() {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				if (line.contains("Hardware")) {
					// The value is not trimmed, so "Hardware : abc" yields " abc". A matching line
					// without a colon makes parts[1] throw, which the outer catch turns into a
					// null return.
					String[] parts = line.split(":");
					String hardware = parts[1];
					try {
						reader.close();
						return hardware;
					} catch (Exception e) {
						return hardware;
					}
				}
			}
		} catch (Exception e) {
			if (reader == null) {
				return null;
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e2) {
				}
			}
		}
		if (reader != null) {
			try {
				reader.close();
			} catch (Exception e3) {
			}
		}
		return null;
	}
}
