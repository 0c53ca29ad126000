/*
 * Concrete list-state binding that looks up the root, a RecyclerView and a LoadStateView, and
 * hands the latter two to ZaltalinListBinding. It has no data variables. setVariable accepts any
 * id without storing anything, and executeBindings only clears mDirtyFlags, so a binding pass
 * changes no view. The constructor still calls invalidateAll, which sets the single flag and
 * schedules one such pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

public class ListStateBinding extends ZaltalinListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        includes = null;
        sViewIds = new SparseIntArray();
        // rv and lsv are resolved by id into slots 1 and 2; slot 0 is the root.
        sViewIds.put(R.id.rv, 1);
        sViewIds.put(R.id.lsv, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewIds));
    }
    public ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the LoadStateView before the RecyclerView, so slot 2 is passed
        // ahead of slot 1.
        super(bindingComponent, root, 0
            , (renvoro.cn.xiafan.view.LoadStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Returns true for every variableId, including ids no layout defines, and ignores the
            // value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable._all
    flag mapping end*/
}
