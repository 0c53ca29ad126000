/*
 * Concrete binding for the home recommend fragment layout. mapBindings fills four slots: the root
 * in slot 0, the spacer in slot 1, and two id-mapped views in slots 2 and 3. Its only binding work
 * is applying the status-bar height to the spacer, triggered by dirty bit 0x2, which invalidateAll
 * sets in the constructor. setViewModel only stores the model, and nothing in executeBindings
 * reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainHomeRecommendBindingImpl extends FragmentMainHomeRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 come from ids here; the spacer in slot 1 has no id entry and is
        // filled by mapBindings from the layout's tags.
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.fl_recommend_container, 2);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.pcv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMainHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] is the container, bindings[3] the
        // player controls under id pcv, and bindings[1] the spacer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the spacer once mapping is done, as is done for the root.
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets or tests, and bit 0x1 is never used.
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
        // Only variable id 13 is accepted and routed to setViewModel, and any other id returns
        // false.
        if (13 == variableId) {
            setViewModel((viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.CategoryViewModel Item) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mViewModel = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidateAll that arrives mid-binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only while bit 0x2 is set, which is after construction or a later
                // invalidateAll.
                bindingadapter.StatusBarUtil.applyStatusBarHeight(this.spacer,  false,  true,  false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
