package config;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.DialogFragment;

/**
 * Window settings of a dialog: the content's size, the colour of the full-screen backdrop behind it,
 * and whether back and outside taps cancel it. Kotlin callers use the property forms
 * ({@code isCancelable}, {@code isCanceledOnTouchOutside}) or the setters.
 */
public class DialogConfig {
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public static DialogConfig defaultConfig() { return new DialogConfig(); }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }

    public boolean isCancelable() { return cancelable; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }

    public boolean isCanceledOnTouchOutside() { return canceledOnTouchOutside; }
    public void setCanceledOnTouchOutside(boolean canceled) { this.canceledOnTouchOutside = canceled; }

    /**
     * Puts the dialog's content, at {@link #getWidth()} x {@link #getHeight()}, in the middle of a
     * full-screen backdrop of {@link #getBackgroundColor()}; a tap on the backdrop cancels the
     * dialog when both cancel flags allow it.
     */
    public View wrapView(DialogFragment fragment, LayoutInflater inflater, View contentView) {
        FrameLayout backdrop = new FrameLayout(inflater.getContext());
        backdrop.setBackgroundColor(backgroundColor);
        backdrop.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // taps on the content must not reach the backdrop
        contentView.setClickable(true);
        backdrop.addView(contentView, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        backdrop.setOnClickListener(v -> {
            if (cancelable && canceledOnTouchOutside && fragment.getDialog() != null) {
                fragment.getDialog().cancel();
            }
        });
        return backdrop;
    }
}
