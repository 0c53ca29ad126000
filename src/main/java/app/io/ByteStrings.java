/*
 * Holds one constant byte sequence, decoded from hex once when the class loads.
 */
package app.io;

import okio.ByteString;

public final class ByteStrings {
	public static final ByteString prefix = ByteString.Companion.decodeHex("000000ffff");

	public static final ByteString getPrefix() {
		return prefix;
	}
}
