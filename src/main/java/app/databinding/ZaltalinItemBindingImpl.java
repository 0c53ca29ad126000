package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import bindingadapter.ImageBindingAdapter;
import renvoro.cn.xiafan.data.entity.Zaltalin;

/**
 * Binds a Zaltalin item into four views. The cover image, description and title are refreshed
 * together whenever zaltalin changes.
 */
public class ZaltalinItemBindingImpl extends ZaltalinItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ZaltalinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the binding array. The constructor below reads slots 0 to 3, so the two
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ZaltalinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: slot 3 comes before slot 2. This order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (FastTextView) bindings[3]
            , (FastTextView) bindings[2]
            );
        // mapBindings has already located these views, so their layout tags are cleared and view
        // tags are free for other use.
        this.coverImage.setTag(null);
        this.descText.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if
        // setZaltalin is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. executeBindings tests the mask 0x3, so this bit
                // alone is enough to refresh every view.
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
        // 3 is the id of the zaltalin variable. Any other id returns false so the caller can tell it
        // was not handled.
        if (3 == variableId) {
            setZaltalin((Zaltalin) variable);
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
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a change is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock. A setZaltalin during binding sets a fresh bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Zaltalin zaltalin = this.mZaltalin;

        String zaltalinShowTitle = null;
        String zaltalinDesc = null;
        String zaltalinCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null zaltalin all three values stay null, and the views are still bound with
                // null rather than skipped.
                if (zaltalin != null) {
                    zaltalinShowTitle = zaltalin.getShowTitle();
                    zaltalinDesc = zaltalin.getDesc();
                    zaltalinCover = zaltalin.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.coverImage, zaltalinCover);
            TextViewBindingAdapter.setText(this.descText, zaltalinDesc);
            TextViewBindingAdapter.setText(this.titleText, zaltalinShowTitle);
        }
    }
    // dirty flags: 0x1 = zaltalin changed, 0x2 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
