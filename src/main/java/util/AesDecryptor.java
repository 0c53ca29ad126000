/*
 * Base64-decodes the input, AES-decrypts it with a key made from the salt's bytes, and keeps the
 * text before the first '$'. A failed Base64 decode or an empty salt returns "" before any cipher
 * work starts.
 */
package util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
	public static String decrypt(byte[] data, String salt) {
		byte[] dec;
		String parsedTitle = "";
		try {
			dec = Base64.decode(data, Base64.DEFAULT);
		} catch (Exception e) {
			return "";
		}
		if (TextUtils.isEmpty(salt)) {
			return "";
		}
		try {
			// The key uses the platform default charset, and AES requires 16, 24 or 32 key bytes.
			// NoPadding also needs input in 16-byte multiples. A failure in either throws before
			// parsedTitle is set, so the catch returns "".
			SecretKeySpec k = new SecretKeySpec(salt.getBytes(), "AES");
			Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
			c.init(Cipher.DECRYPT_MODE, k);
			byte[] plain = c.doFinal(dec);
			parsedTitle = new String(plain);
			// The plaintext ends at the first '$' marker
			int toIdx = parsedTitle.indexOf("$");
			if (toIdx != -1) {
				return parsedTitle.substring(0, toIdx);
			}
			return parsedTitle;
		} catch (Exception e) {
			return parsedTitle;
		}
	}
}
