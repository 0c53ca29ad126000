/*
 * Concrete binding for activity_zaltalin_home whose single data binding puts the bound Zaltalin's
 * title into tvTitle. setZaltalin, or setVariable with id 9, stores the item, sets dirty bit 0x1
 * and schedules a pass; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears
 * the bits under the instance lock, reads mZaltalin once, and calls setText on tvTitle whenever
 * either bit was set. hasPendingBindings stays true from any write until that pass clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.jufeng66.ddju.R;

/**
 * Binding for activity_zaltalin_home; it rebinds tvTitle from mZaltalin.
 */
public class ZaltalinHomeBindingImpl extends ZaltalinHomeBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        includes = null;
        sViewIds = new SparseIntArray();
        // rv, iv_back, iv_light_back and v_touch are found by id into slots 2 to 5; slot 0 (the
        // root touchLayout) and slot 1 (tvTitle) are not listed here.
        sViewIds.put(R.id.rv, 2);
        sViewIds.put(R.id.iv_back, 3);
        sViewIds.put(R.id.iv_light_back, 4);
        sViewIds.put(R.id.v_touch, 5);
    }

    public ZaltalinHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewIds));
    }
    public ZaltalinHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ZaltalinHomeBinding, not the slots: ivBack 3, ivLightBack 4, rvList 2,
        // touchLayout 0, tvTitle 1, vTouch 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (renvoro.cn.xiafan.view.TouchEdgeConstraintLayout) bindings[0]
            , (com.arc.fast.view.FastTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags left on the root and on tvTitle for slot lookup, now that their slots
        // are filled.
        this.touchLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only bit 0x2 is set, and it still passes
                // the 0x3 test in executeBindings.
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
        // Id 9 here, versus 5 in the other Zaltalin layouts. setVariable with 5 returns false and
        // leaves mZaltalin unchanged.
        if (9 == variableId) {
            setZaltalin((renvoro.cn.xiafan.data.entity.Zaltalin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZaltalin(@Nullable renvoro.cn.xiafan.data.entity.Zaltalin Zaltalin) {
        this.mZaltalin = Zaltalin;
        synchronized(this) {
            // The flag is set after mZaltalin is written, so the pass it triggers sees the new
            // item; property id 9 is then announced to listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
            renvoro.cn.xiafan.data.entity.Zaltalin zaltalin = mZaltalin;
            java.lang.String titleZaltalin = null;

        // For example, setZaltalin leaves dirtyFlags at 0x1 and invalidateAll leaves it at 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are non-zero, so either path re-reads the title, and only a
        // pass with no pending bits skips setText.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null zaltalin leaves the title null, and setText still receives it, so the text is
                // replaced.
                if (zaltalin != null) {
                    // read zaltalin.title
                    titleZaltalin = zaltalin.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleZaltalin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zaltalin
        flag 1 (0x2L): null
    flag mapping end*/
}
