/*
 * Binds a live-info item layout: it collects fourteen views, gives thirteen of them to the parent
 * binding's fields, and copies the author name and author picture from a LiveInfo variable into
 * two of those views. Setting the variable, directly or through setVariable with id 6, marks bit 0
 * dirty and requests a rebind, while invalidateAll marks bit 1. executeBindings snapshots and
 * clears the flags under the lock, then refreshes both views if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import bindingadapter.ImageBindingAdapter;

public class LiveInfoBindingImpl extends LiveInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 3 to 13; slots 0 to 2 have no id entry and are filled by mapBindings from
        // view tags, which the constructor later clears for the root, avatar and timeText.
        sViewsWithIds.put(R.id.cl_live_cps_root, 3);
        sViewsWithIds.put(R.id.tv_liveing_title, 4);
        sViewsWithIds.put(R.id.iv_living_icon, 5);
        sViewsWithIds.put(R.id.tv_receive_purchase, 6);
        sViewsWithIds.put(R.id.flow_next_episode, 7);
        sViewsWithIds.put(R.id.tv_live_giveaway, 8);
        sViewsWithIds.put(R.id.tv_cps_coupon, 9);
        sViewsWithIds.put(R.id.tv_cps_discount, 10);
        sViewsWithIds.put(R.id.tv_lucky_bag, 11);
        sViewsWithIds.put(R.id.rv_product_showcase, 12);
        sViewsWithIds.put(R.id.tv_more_product, 13);
    }
    // bit 0: live info changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example, slot 3
        // goes first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.arc.fast.view.FastTextView) bindings[9]
            , (com.arc.fast.view.FastTextView) bindings[10]
            , (com.arc.fast.view.FastTextView) bindings[8]
            , (com.arc.fast.view.FastTextView) bindings[2]
            , (com.arc.fast.view.FastTextView) bindings[4]
            , (com.arc.fast.view.FastTextView) bindings[11]
            , (com.arc.fast.view.FastTextView) bindings[13]
            , (com.arc.fast.view.FastTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh apart from a variable change, though executeBindings
                // treats both alike through mask 0x3.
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
        // Any other id is reported as not set; a value of another type for id 6 fails at the cast
        // with ClassCastException.
        if (6 == variableId) {
            setLiveInfo((renvoro.cn.xiafan.distribution.bean.response.LiveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveInfo(@Nullable renvoro.cn.xiafan.distribution.bean.response.LiveInfo LiveInfo) {
        this.mLiveInfo = LiveInfo;
        synchronized(this) {
            // Ors in bit 0 rather than assigning, so a pending full rebind is kept: after
            // construction the flags are 0x2, and setLiveInfo makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        renvoro.cn.xiafan.distribution.bean.response.LiveInfo liveInfo = mLiveInfo;
        java.lang.String authorName = null;
        java.lang.String authorPic = null;

        // Mask 0x3 covers both bits; with a null liveInfo both strings stay null and are still
        // pushed to the views below, clearing them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveInfo != null) {
                    // read liveInfo.author_name
                    authorName = liveInfo.getAuthor_name();
                    // read liveInfo.author_pic
                    authorPic = liveInfo.getAuthor_pic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatar, authorPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, authorName);
        }
    }
}
