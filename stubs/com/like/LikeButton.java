// Stand-in for LikeButton (com.like, a JitPack-only library not served here): a round button that a
// click toggles between liked (filled red) and not liked (grey), calling its listener each time.
package com.like;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (!isEnabled()) return;
            setLiked(!liked);
            if (listener == null) return;
            if (liked) listener.liked(this);
            else listener.unLiked(this);
        });
        show();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLiked(Boolean liked) {
        this.liked = Boolean.TRUE.equals(liked);
        show();
    }

    public boolean isLiked() {
        return liked;
    }

    private void show() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(liked ? 0xFFE53935 : 0xFF9E9E9E);
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        d.setSize(size, size);
        setImageDrawable(d);
    }
}
