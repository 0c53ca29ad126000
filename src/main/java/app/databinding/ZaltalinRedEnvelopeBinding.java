package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import bindingadapter.ImageBindingAdapter;

/**
 * Item binding showing a Zaltalin cover, title and show total. The two red-envelope text views are
 * looked up here but not bound.
 */
public class ZaltalinRedEnvelopeBinding extends MainZaltalinItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        includes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_after_watch_red_envelopes, 4);
        sViewIds.put(R.id.tv_after_watch_red_envelopes_most, 5);
        // Seven slots. Slots 0 (root), 1 (cover), 2 (title) and 3 (show total) have no id entry;
        // slots 4 to 6 come from these ids.
        sViewIds.put(R.id.v_click, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZaltalinRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewIds));
    }
    public ZaltalinRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MainZaltalinItemBinding: cover is slot 1, tvRedEnvelopes 4,
        // tvRedEnvelopesMost 5, tvShowTotal 3, tvTitle 2, vClick 6.
        super(bindingComponent, root, 0
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (com.arc.fast.view.FastTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.arc.fast.view.FastTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags on the views mapBindings resolved without an id entry.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowTotal.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass. Under mask 0x3, either this flag or flag 0 refreshes
                // all three views.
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
        // 5 is this layout's zaltalin id, the same as in ZaltalinTitleBinding.
        if (5 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            java.lang.String zaltalinTitle = null;
            java.lang.String zaltalinShowTotal = null;
            // Read once into a local so all three views reflect the same Zaltalin even if setZaltalin
            // runs during the pass.
            renvoro.cn.xiafan.data.entity.Zaltalin zaltalin = mZaltalin;
            java.lang.String zaltalinCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null zaltalin all three values stay null and are still pushed to the views,
                // replacing what they showed before.
                if (zaltalin != null) {
                    // read zaltalin.title
                    zaltalinTitle = zaltalin.getTitle();
                    // read zaltalin.showTotal
                    zaltalinShowTotal = zaltalin.getShowTotal();
                    // read zaltalin.cover
                    zaltalinCover = zaltalin.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.ivCover, zaltalinCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTotal, zaltalinShowTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, zaltalinTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zaltalin
        flag 1 (0x2L): null
    flag mapping end*/
}
