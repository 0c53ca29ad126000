/*
 * Concrete about-screen binding. A static table maps twelve view ids to slots 1 to 12, and the
 * constructor has ViewDataBinding.mapBindings fill a 13-slot array, with the root ConstraintLayout
 * in slot 0, then passes the slots to the parent constructor. Binding state is a single dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it and applies
 * system-bar padding to the root. No variables or observable fields are bound, so neither
 * setVariable nor onFieldChange changes any state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    /**
     * No included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.iv_back, 1);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_title, 2);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.riv_app_img, 3);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.ftv_app_name, 4);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.flow_item_card, 5);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_check_update, 6);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.ftv_check_text, 7);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_privacy_agreement, 8);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_user_agreement, 9);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_withdrawal_instructions, 10);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_vip_agreement, 11);
        sViewsWithIds.put(cn.jufeng66.ddju.R.id.tv_copyright, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot (12), which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields registers no observables, which is why onFieldChange never has to
        // act.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (com.arc.fast.view.FastTextView) bindings[4]
            , (com.arc.fast.view.FastTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[3]
            , (com.arc.fast.view.FastTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.arc.fast.view.FastTextView) bindings[8]
            , (com.arc.fast.view.FastTextView) bindings[2]
            , (com.arc.fast.view.FastTextView) bindings[9]
            , (com.arc.fast.view.FastTextView) bindings[11]
            , (com.arc.fast.view.FastTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it, and setRootTag then records
        // this binding on the root so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the padding even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives while
            // bindings run sets the bit again and is applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                bindingadapter.StatusBarUtil.applySystemBarPadding(this.mboundView0,  false,  true,  false, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
