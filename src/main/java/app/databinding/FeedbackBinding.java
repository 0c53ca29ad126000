/*
 * Concrete data binding for the feedback screen. It maps the inflated layout's views into a
 * 12-slot array, passes eleven of them to the superclass constructor and keeps the root itself. It
 * declares no variables and watches no fields, so a binding pass does only one thing: it applies
 * StatusBarUtil.applySystemBarPadding to the root. invalidateAll sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and applies the padding
 * when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

import bindingadapter.StatusBarUtil;

public class FeedbackBinding extends databinding.FeedbackActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // numbering starts at 1 and mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_vip_phone, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_online_cs, 7);
        sViewsWithIds.put(R.id.tv_description_2, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.et_contact, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    @NonNull
    public final ConstraintLayout root;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: 5, 10, 9, 2,
        // 3, 4, 6, 8, 7, 11, then 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (FastTextView) bindings[7]
            , (FastTextView) bindings[11]
            , (FastTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the padding is applied without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, since 0x1 is the only bit executeBindings tests.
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
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a rebind requested during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            StatusBarUtil.applySystemBarPadding(this.root, false, true, false, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
