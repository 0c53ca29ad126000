// Stand-in for the drama-content SDK's internal video view (com.bytedance.sdk.dp, not served by any
// registry): no video; it shows the drama, the episode and whether it plays, and keeps the position.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPDrama;

public class DPPlayerView extends TextView {
    private DPDrama drama;
    private boolean playing;
    /** Milliseconds played of the episode. */
    public long position;

    public DPPlayerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF212121);
    }

    public void show(DPDrama drama) {
        this.drama = drama;
        setPlaying(false);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (drama == null) return;
        setText(drama.title + "\n第" + drama.index + "集 / 共" + drama.total + "集\n" + (playing ? "▶ 播放中" : "❚❚ 已暂停"));
    }

    /** Whether it plays. */
    public boolean k() {
        return playing;
    }
}
