// Part of the stand-in for the drama-content SDK (com.bytedance.sdk.dp, not served by any registry):
// the drama-home widget. A list of every drama in the catalogue; a tap plays that drama from episode
// 1 in the drama-detail widget, over the list, with the home's listener.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Rows here are plain text, a title and episode count from the bundled catalogue, unlike the SDK's
 * drama home, which shows dramas served by its content service.
 */
public class DPDramaHomeFragment extends Fragment implements IDPWidget {
    private final boolean showBackBtn;
    private final IDPDramaListener listener;
    private DPDramaPagerFragment detail;

    public DPDramaHomeFragment() {
        this(false, null);
    }

    DPDramaHomeFragment(boolean showBackBtn, IDPDramaListener listener) {
        this.showBackBtn = showBackBtn;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (showBackBtn) row(list, "‹ 返回").setOnClickListener(v -> requireActivity().onBackPressed());
        DramaCatalogue c = DPSdk.catalogue();
        for (DPDrama d : c == null ? new java.util.ArrayList<DPDrama>() : c.all(false, 1, Integer.MAX_VALUE)) {
            row(list, d.title + " · 共" + d.total + "集").setOnClickListener(v -> open(root.getId(), d.id));
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        root.addView(scroll);
        return root;
    }

    private static TextView row(LinearLayout list, String text) {
        TextView row = new TextView(list.getContext());
        row.setText(text);
        row.setTextColor(Color.BLACK);
        row.setTextSize(16);
        int pad = Math.round(12 * list.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        list.addView(row);
        return row;
    }

    private void open(int containerId, long id) {
        detail = DramaFactory.episodes(id, 1, listener);
        getChildFragmentManager().beginTransaction().add(containerId, detail).addToBackStack(null).commit();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        if (detail != null) detail.destroy();
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (detail != null) detail.setCurrentDramaIndex(index);
    }
}
