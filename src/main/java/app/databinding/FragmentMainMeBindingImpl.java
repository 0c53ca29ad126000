/*
 * Implements the me-tab binding over 17 view slots. The constructor hands those slots to the base
 * class in its parameter order, clears the tags on the root and the avatar, and schedules a first
 * pass. Only bit 0x4, full invalidation, does work in executeBindings. Setting either variable
 * raises no dirty bit and requests no rebind, so on its own it never starts a pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jufeng66.ddju.R;

import com.nortara.core.data.entity.UserInfo;

import bindingadapter.StatusBarUtil;
import viewmodel.CategoryViewModel;

/**
 * Binding whose only work is fitting the ivUserAvatar to the status bar. Its two variables are stored
 * but never read here.
 */
public class FragmentMainMeBindingImpl extends FragmentMainMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16. Slot 0 is the root and slot 1 the ivUserAvatar, both tagged and cleared in the
        // constructor.
        sViewsWithIds.put(R.id.me_top_bg, 2);
        sViewsWithIds.put(R.id.cl_me_login, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.v_me_vip_bg, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_user_type, 7);
        sViewsWithIds.put(R.id.tv_user_type_description, 8);
        sViewsWithIds.put(R.id.tv_open_vip, 9);
        sViewsWithIds.put(R.id.flow_item_card, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_make_money, 12);
        sViewsWithIds.put(R.id.tv_favorite_and_follow, 13);
        sViewsWithIds.put(R.id.tv_feedback_and_suggestion, 14);
        sViewsWithIds.put(R.id.tv_settings, 15);
        sViewsWithIds.put(R.id.tv_about, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMainMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with the base constructor's parameter order: 3 is clMeLogin, 10
        // is flowItemCard, 1 is ivUserAvatar, and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.arc.fast.view.FastTextView) bindings[16]
            , (com.arc.fast.view.FastTextView) bindings[11]
            , (com.arc.fast.view.FastTextView) bindings[13]
            , (com.arc.fast.view.FastTextView) bindings[14]
            , (com.arc.fast.view.FastTextView) bindings[4]
            , (com.arc.fast.view.FastTextView) bindings[12]
            , (com.arc.fast.view.FastTextView) bindings[9]
            , (com.arc.fast.view.FastTextView) bindings[15]
            , (com.arc.fast.view.FastTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tag mapBindings used to find the avatar, which has no entry in sViewsWithIds.
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is replaced with 0x4, leaving one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is used here, so assigning instead of OR-ing drops nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since neither setter sets a
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the user and 13 the handler; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (11 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (13 == variableId) {
            setHandler((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // No flag, property notification or rebind follows, and executeBindings never reads this
        // value.
        this.mUserInfo = UserInfo;
    }

    @Override
    public void setHandler(@Nullable CategoryViewModel Handler) {
        // Stored only for getHandler.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered to report here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that arrives meanwhile is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs once per full invalidation and never on a variable change.
            StatusBarUtil.applySystemBarPadding(this.ivUserAvatar, false, true, false, false);
        }
    }
    // dirty flags: 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
