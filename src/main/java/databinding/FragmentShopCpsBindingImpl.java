/*
 * Binds the shop page's views: a banner, four top-commodity cells each made of a row, an image and
 * a text, a tab strip, a pager and a live list. There are no variables, so setVariable rejects
 * every id, nothing is ever pending and executeBindings is empty. The binding's work is done once
 * the constructor has located the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Binds fragment_shop_cps: views only, no variables.
 */
public class FragmentShopCpsBindingImpl extends app.databinding.ShopCpsBinding {

    /**
     * Sixteen ids, numbered 1 to 16 in the order the parent constructor takes the views.
     * mapBindings gets 17 slots so that index 16 fits.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ll_top_commodity_1, 2);
        sViewsWithIds.put(R.id.iv_top_commodity_1, 3);
        sViewsWithIds.put(R.id.tv_top_commodity_1, 4);
        sViewsWithIds.put(R.id.ll_top_commodity_2, 5);
        sViewsWithIds.put(R.id.iv_top_commodity_2, 6);
        sViewsWithIds.put(R.id.tv_top_commodity_2, 7);
        sViewsWithIds.put(R.id.ll_top_commodity_3, 8);
        sViewsWithIds.put(R.id.iv_top_commodity_3, 9);
        sViewsWithIds.put(R.id.tv_top_commodity_3, 10);
        sViewsWithIds.put(R.id.ll_top_commodity_4, 11);
        sViewsWithIds.put(R.id.iv_top_commodity_4, 12);
        sViewsWithIds.put(R.id.tv_top_commodity_4, 13);
        sViewsWithIds.put(R.id.tl_tab, 14);
        sViewsWithIds.put(R.id.vp, 15);
        sViewsWithIds.put(R.id.rv_live_list, 16);
    }

    public FragmentShopCpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentShopCpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CoordinatorLayout, so the layout must supply a CoordinatorLayout
        // there. Slots 1 to 16 follow sViewsWithIds in order.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.arc.fast.core.extensions.FastViewPager) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]);
        // Clears the inflation tag on the root and registers this binding as the root's tag, so it
        // can be found from the view later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. With no dirty flags to set, the rebind has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
