/*
 * Concrete binding for the tabbed home header that resolves the five views of its layout into
 * HomeTabsBinding's fields and runs StatusBarUtil.applySystemBarPadding on the space view on each
 * full invalidation. The constructor maps the views, clears their tags and calls invalidateAll,
 * which sets the dirty bit and schedules executeBindings. That pass reads and clears mDirtyFlags
 * under the instance lock. setViewModel only stores the view model, so no bound view reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import bindingadapter.StatusBarUtil;

public class HomeSearchBinding extends HomeTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        includes = null;
        // Slots 2 to 4 are found by view id; slot 0 (the root) and slot 1 (space) are not listed,
        // so mapBindings fills them from the layout's binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.vp, 2);
        sViewIds.put(R.id.tl_tab, 3);
        sViewIds.put(R.id.iv_search, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewIds));
    }
    public HomeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (renvoro.cn.xiafan.zaltalin.ZaltalinViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, and it is the bit executeBindings tests, so the
                // padding is re-applied on every full invalidation, including the first one from
                // the constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // A value of another type throws ClassCastException here; any id other than 13 returns
            // false and leaves the view model untouched.
            setViewModel((viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            StatusBarUtil.applySystemBarPadding(this.space, false, true, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
