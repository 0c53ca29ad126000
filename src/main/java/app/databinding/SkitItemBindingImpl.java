/*
 * Binds one list item layout: a root ConstraintLayout, three tagged views that receive values, and
 * two views, tv_info and v_click, that are only looked up by id. setZaltalin stores the item and
 * marks bit 0x1, invalidateAll marks bit 0x2, and both end in a rebind request. executeBindings
 * clears the bits under the lock and, when either bit was set, reapplies the cover, title and
 * description together. setVariable routes variable id 1 to setZaltalin and rejects every other
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Data binding for one Zaltalin list item. The cover image, title and description are driven by the
 * zaltalin variable; the other views are plain id lookups.
 */
public class SkitItemBindingImpl extends FavoriteHistoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    
        // Id-only views take slots 4 and 5, after the root at 0 and the tagged views at 1 to 3,
        // which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.v_click, 5);
    }

    public SkitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SkitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the two tagged views the superclass holds, and 4 and 5 are the id-only
        // ones. Slot 3, the description TextView, is held only here as mboundView3.
        super(bindingComponent, root, 0
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.arc.fast.view.FastTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Tags on the root and the three tagged views are cleared once mapBindings has located
        // them.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It overwrites any pending bits, since one full pass
                // covers zaltalin too.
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
        // Because of the cast, a value of another type passed with id 1 throws a
        // ClassCastException instead of being rejected.
        if (1 == variableId) {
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
        // Notifies id 1, the same id setVariable accepts, then schedules the rebind that sets the
        // views.
        notifyPropertyChanged(1);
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
        // localize variables for thread safety
        // zaltalin
        renvoro.cn.xiafan.data.entity.Zaltalin zaltalin = this.mZaltalin;
        // zaltalin.getDesc()
        java.lang.String zaltalinGetDesc = null;
        // zaltalin.getCover()
        java.lang.String zaltalinGetCover = null;
        // zaltalin.getTitle()
        java.lang.String zaltalinGetTitle = null;

        // 0x3 covers both bits. For example, setZaltalin alone leaves 0x1, and 0x1 & 0x3 is
        // nonzero, so the getters run. A pass with no bits set skips both blocks and leaves the
        // views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // When zaltalin is null, all three values stay null and null is passed to every
                // adapter below.
                if (zaltalin != null) {
                    zaltalinGetCover = zaltalin.getCover();
                    zaltalinGetTitle = zaltalin.getTitle();
                    zaltalinGetDesc = zaltalin.getDesc();
                }
        }

        // Uses the same mask as the read above, so the adapters only receive values read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapter.ImageBindingAdapter.loadImage(this.coverImage, zaltalinGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zaltalinGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, zaltalinGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): zaltalin
        flag 1 (0x2L): null
    flag mapping end*/
}
