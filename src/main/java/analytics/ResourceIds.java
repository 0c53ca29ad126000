/*
 * Holds four int resource ids assigned in a static initializer, so they are not compile-time
 * constants and are not inlined.
 */
package analytics;

public final class ResourceIds {
	public static final int iconResId;
	public static final int titleResId;
	public static final int colorResId;
	public static final int dialogResId;

	static {
		iconResId = 2131230815;
		titleResId = 2131230816;
		colorResId = 2131230817;
		dialogResId = 2131230818;
	}
}
