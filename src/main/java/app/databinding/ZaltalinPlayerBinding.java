/*
 * Concrete binding for the zaltalin details screen that resolves five views into
 * ZaltalinDetailsBinding's fields and runs StatusBarUtil.applySystemBarPadding on titleView on
 * each full invalidation. It has no data variables, so its one dirty bit is set only by
 * invalidateAll. The constructor calls invalidateAll once, which schedules the first pass, and
 * executeBindings clears the bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.jufeng66.ddju.R;

import bindingadapter.StatusBarUtil;

public class ZaltalinPlayerBinding extends ZaltalinDetailsBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        includes = null;
        sViewIds = new SparseIntArray();
        // fl_container, pcv and iv_back are found by id into slots 2 to 4; slot 0 (rootLayout) and
        // slot 1 (titleView) are not listed here.
        sViewIds.put(R.id.fl_container, 2);
        sViewIds.put(R.id.pcv, 3);
        sViewIds.put(R.id.iv_back, 4);
    }

    public ZaltalinPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewIds));
    }
    public ZaltalinPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the ZaltalinDetailsBinding constructor, not the slot order:
        // ivBack is slot 4 and playerControls is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView) bindings[3]
            , (renvoro.cn.xiafan.view.TouchEdgeConstraintLayout) bindings[0]
            , (com.arc.fast.view.FastTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined, so the padding runs once per invalidateAll call
                // and never otherwise.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
        // For example, the constructor's invalidateAll leaves 0x1, so the first pass applies the
        // padding; a later pass without another invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            StatusBarUtil.applySystemBarPadding(this.titleView, false, true, false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
