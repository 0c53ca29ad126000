// Part of the stand-in for the drama-content SDK (com.bytedance.sdk.dp, not served by any registry):
// the draw-feed and drama-detail widgets. A vertical pager of pages, each a drama at an episode; the
// current page "plays" (no video: a clock on the main looper, EPISODE_MS an episode) and reports to
// the listener: page change, then block check (drama listeners), play, pause, continue, progress
// each second; at the end of an episode the next page plays. A tap on a page pauses or resumes it.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jufeng66.ddju.R;

public class DPDramaPagerFragment extends Fragment implements IDPWidget {
    /**
     * Every episode of every drama lasts this fixed minute here, while in the SDK an episode lasts
     * as long as its video.
     */
    static final long EPISODE_MS = 60_000;

    private final List<DPDrama> pages;
    private final IDPDrawListener listener;
    private final int pagerId;
    private final int start;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private VerticalViewPager pager;
    private int current = -1;
    private boolean blocked;
    private boolean pausedByUser;
    /** Whether the current page's video has started: playing it again is a continue. */
    private boolean started;

    public DPDramaPagerFragment() {
        this(new ArrayList<>(), null, R.id.ttdp_draw_pager, 0);
    }

    DPDramaPagerFragment(List<DPDrama> pages, IDPDrawListener listener, int pagerId, int start) {
        this.pages = pages;
        this.listener = listener;
        this.pagerId = pagerId;
        this.start = start;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pager = new VerticalViewPager(inflater.getContext());
        pager.setId(pagerId);
        pager.setAdapter(new Pages());
        pager.setCurrentItem(start, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pager.post(() -> activate(position));
            }
        });
        pager.post(() -> activate(pager.getCurrentItem()));
        return pager;
    }

    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) play();
        else pause();
    }

    @Override
    public void onDestroyView() {
        stop();
        pager = null;
        super.onDestroyView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        stop();
        current = -1;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (pager == null || current < 0) return;
        long id = pages.get(current).id;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).id != id || pages.get(i).index != index) continue;
            if (i == current) activate(i);
            else pager.setCurrentItem(i, false);
            return;
        }
    }

    private void activate(int position) {
        if (pager == null || position < 0 || position >= pages.size()) return;
        stop();
        current = position;
        pausedByUser = false;
        Map<String, Object> map = map();
        if (listener != null) listener.onDPPageChange(position, map);
        blocked = listener instanceof IDPDramaListener
                && ((IDPDramaListener) listener).isNeedBlock(pages.get(position).index, map);
        play();
    }

    private DPPlayerView player() {
        View item = pager == null || current < 0 ? null : pager.findViewWithTag(current);
        return item == null ? null : item.findViewById(R.id.ttdp_draw_item_player);
    }

    private void play() {
        DPPlayerView p = player();
        if (p == null || p.k() || blocked || pausedByUser || !isResumed() || !getUserVisibleHint()) return;
        p.setPlaying(true);
        if (listener != null) {
            if (started) listener.onDPVideoContinue(map());
            else listener.onDPVideoPlay(map());
        }
        started = true;
        handler.postDelayed(tick, 1000);
    }

    private void pause() {
        DPPlayerView p = player();
        if (p == null || !p.k()) return;
        handler.removeCallbacks(tick);
        p.setPlaying(false);
        if (listener != null) listener.onDPVideoPause(map());
    }

    private void stop() {
        handler.removeCallbacks(tick);
        started = false;
        DPPlayerView p = player();
        if (p == null) return;
        p.setPlaying(false);
        p.position = 0;
    }

    private void tick() {
        DPPlayerView p = player();
        if (p == null || !p.k()) return;
        p.position = Math.min(p.position + 1000, EPISODE_MS);
        if (listener != null) listener.onDPVideoProgress(p.position, map());
        if (p.position < EPISODE_MS) {
            handler.postDelayed(tick, 1000);
            return;
        }
        p.setPlaying(false);
        if (current + 1 < pages.size()) pager.setCurrentItem(current + 1, true);
    }

    private void toggle(int position) {
        if (position != current) return;
        DPPlayerView p = player();
        if (p == null) return;
        pausedByUser = p.k();
        if (pausedByUser) pause();
        else play();
    }

    private Map<String, Object> map() {
        DPDrama d = pages.get(current);
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", d.index);
        map.put("total", d.total);
        map.put("desc", d.desc);
        map.put("cover_image", d.coverImage);
        map.put("status", d.status);
        return map;
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout item = new FrameLayout(container.getContext());
            DPPlayerView player = new DPPlayerView(container.getContext());
            player.setId(R.id.ttdp_draw_item_player);
            player.show(pages.get(position));
            item.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            item.setTag(position);
            item.setOnClickListener(v -> toggle(position));
            container.addView(item);
            if (position == current) container.post(DPDramaPagerFragment.this::play);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
