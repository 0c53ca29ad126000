// Stand-in for the drama-content SDK's widget and content factory (com.bytedance.sdk.dp, not served by
// any registry). Pages count from 1; every request answers asynchronously on the main looper.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<DPDrama> list, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface DramaCategoryCallback {
        void onSuccess(List<String> list);

        void onError(int code, String msg);
    }

    void requestDramaCategoryList(DramaCategoryCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    /** fuzzy also matches categories and descriptions, titles first; otherwise titles only. */
    void searchDrama(String query, boolean fuzzy, int page, int count, DramaCallback callback);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
