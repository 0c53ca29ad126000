package text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The style of one piece of text appended by {@code appendFastTextStyle}: size in px, colour,
 * bold, paint flags (0 = no underline) and a click action. Java getters/setters so Kotlin
 * callers may write both {@code color = c} and {@code setColor(c)}.
 */
public class FastTextStyle {
	private Integer textSize;
	private Integer color;
	private Boolean bold;
	private Integer flags;
	private Function0<Unit> clickListener;

	public Integer getTextSize() { return textSize; }
	public void setTextSize(Integer textSize) { this.textSize = textSize; }
	public Integer getColor() { return color; }
	public void setColor(Integer color) { this.color = color; }
	public Boolean getBold() { return bold; }
	public void setBold(Boolean bold) { this.bold = bold; }
	public Integer getFlags() { return flags; }
	public void setFlags(Integer flags) { this.flags = flags; }
	public void setClickListener(Function0<Unit> listener) { this.clickListener = listener; }

	/** The span that draws (and, with a click action, handles taps on) the styled text. */
	public ClickableSpan toSpan() {
		return new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				if (clickListener != null) clickListener.invoke();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				if (textSize != null) ds.setTextSize(textSize);
				if (color != null) ds.setColor(color);
				if (bold != null) ds.setFakeBoldText(bold);
				ds.setUnderlineText(flags == null ? clickListener != null
						: (flags & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0);
			}
		};
	}
}
