/*
 * Binds the account screen layout to one user-info variable. setUserInfo sets bit 0x1 and requests
 * a rebind. executeBindings then reads and clears the flags under the object lock, loads the
 * avatar and sets the nickname text. System-bar padding on the root runs only for bit 0x2, which
 * the constructor sets through invalidateAll. No listener is registered on the user object, so
 * edits inside it show only after the user is set again or everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jufeng66.ddju.R;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.StatusBarUtil;

public class AccountInfoBindingImpl extends ActivityAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12; slots 0 to 2 are the root, avatar and name views, whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_logout, 5);
        sViewsWithIds.put(R.id.flow_item_card, 6);
        sViewsWithIds.put(R.id.tv_user_id_name, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.riv_copy, 9);
        sViewsWithIds.put(R.id.tv_account_user_avatar_name, 10);
        sViewsWithIds.put(R.id.tv_user_nike_name_title, 11);
        sViewsWithIds.put(R.id.tv_sign_out, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array for slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must follow the base constructor's parameter order; a view of the wrong type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.arc.fast.view.FastTextView) bindings[10]
            , (com.arc.fast.view.FastTextView) bindings[5]
            , (com.arc.fast.view.FastTextView) bindings[12]
            , (com.arc.fast.view.FastTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.arc.fast.view.FastTextView) bindings[7]
            , (com.arc.fast.view.FastTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x2, leaving one pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 masks in
                // executeBindings still match 0x2 and the user is re-read anyway.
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
        // 12 is the id setUserInfo reports; a value of another type throws ClassCastException at
        // the cast, while null is accepted and clears the user.
        if (12 == variableId) {
            setUserInfo((com.nortara.core.data.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.nortara.core.data.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps bits already pending: 0x2 from the constructor becomes 0x3 before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field can report here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags as one step, so a setter called during the bind sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortara.core.data.entity.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves the nickname null, and the name text is then set to null.
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Skipped when only the user changes.
            StatusBarUtil.applySystemBarPadding(this.mboundView0, false, true, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Gets the whole user object, which may be null.
            ImageBindingAdapter.loadAvatar(this.avatarImage, userInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoNickname);
        }
    }
    // dirty flags: 0x1 userInfo, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
