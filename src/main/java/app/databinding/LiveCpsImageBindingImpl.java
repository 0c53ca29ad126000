/*
 * Concrete binding for a layout with a rounded constraint root and one rounded image, which it
 * hands to the parent as coverImage. It has no variables and no expressions, so binding only keeps
 * the dirty-flag bookkeeping consistent: the constructor marks bit 0 dirty and requests a rebind,
 * and executeBindings just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

public class LiveCpsImageBindingImpl extends RoundedCoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image takes slot 1 because slot 0 is the root, which is why mapBindings is sized at
        // 2.
        sViewsWithIds.put(R.id.iv_live_cps_image, 1);
    }
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.arc.fast.view.rounded.RoundedConstraintLayout rootLayout;

    public LiveCpsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LiveCpsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            );
        this.rootLayout = (com.arc.fast.view.rounded.RoundedConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is all that is needed for hasPendingBindings to turn false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
