// Part of the stand-in for the drama-content SDK (com.bytedance.sdk.dp, not served by any registry):
// the factory. Requests answer on the main looper from the catalogue; widgets are plain fragments.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import cn.jufeng66.ddju.R;

/**
 * Requests here are answered from the bundled catalogue on the main looper, unlike the SDK, which
 * fetches dramas from its content service.
 */
final class DramaFactory implements IDPWidgetFactory {
    private static void answer(DramaCallback callback, Function<DramaCatalogue, List<DPDrama>> query) {
        DPSdk.post(() -> {
            DramaCatalogue c = DPSdk.catalogue();
            if (c == null) callback.onError(-1, "DPSdk not started");
            else callback.onSuccess(query.apply(c), null);
        });
    }

    @Override
    public void requestDramaCategoryList(DramaCategoryCallback callback) {
        DPSdk.post(() -> {
            DramaCatalogue c = DPSdk.catalogue();
            if (c == null) callback.onError(-1, "DPSdk not started");
            else callback.onSuccess(c.categories());
        });
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        answer(callback, c -> c.byCategory(category, page, count));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        answer(callback, c -> c.byIds(ids));
    }

    @Override
    public void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback) {
        answer(callback, c -> c.all(isDesc, page, count));
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
        answer(callback, c -> c.recommended(page, count));
    }

    @Override
    public void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback) {
        answer(callback, c -> c.search(query, fuzzy, page, count));
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new DPDramaHomeFragment(params.showBackBtn, params.listener);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return episodes(params.id, params.index, params.listener);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DramaCatalogue c = DPSdk.catalogue();
        List<DPDrama> pages = c == null ? new ArrayList<>() : c.recommended(1, Integer.MAX_VALUE);
        return new DPDramaPagerFragment(pages, params.listener, R.id.ttdp_draw_pager, 0);
    }

    /** One drama's episodes, one a page, starting at episode index. */
    static DPDramaPagerFragment episodes(long id, int index, IDPDramaListener listener) {
        DramaCatalogue c = DPSdk.catalogue();
        DPDrama drama = c == null ? null : c.get(id);
        List<DPDrama> pages = new ArrayList<>();
        for (int i = 1; drama != null && i <= drama.total; i++) {
            DPDrama d = c.get(id);
            d.index = i;
            pages.add(d);
        }
        int start = Math.max(0, Math.min(index, pages.size()) - 1);
        return new DPDramaPagerFragment(pages, listener, R.id.ttdp_drama_pager, start);
    }
}
