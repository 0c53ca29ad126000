/*
 * Offers a shared instance plus a static method that returns a new empty SpannableStringBuilder on
 * every call.
 */
package text;

import android.text.SpannableStringBuilder;

public final class SpannableFactory {
	public static final SpannableFactory instance = new SpannableFactory();

	public static final SpannableStringBuilder createSpannable() {
		return new SpannableStringBuilder();
	}
}
