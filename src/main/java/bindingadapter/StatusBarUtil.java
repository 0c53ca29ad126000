package bindingadapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Binding adapters that keep views clear of the system bars on immersive pages: the chosen sides
 * (left, top, right, bottom) get the bars' insets added to the padding the view had.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {}

    public static void applySystemBarPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        final int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(l + (left ? insets.left : 0), t + (top ? insets.top : 0),
                    r + (right ? insets.right : 0), b + (bottom ? insets.bottom : 0));
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** Makes the view as tall as the status bar (a spacer under it). */
    public static void applyStatusBarHeight(View view, boolean left, boolean top, boolean right, boolean bottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null) {
                params.height = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                v.setLayoutParams(params);
            }
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
