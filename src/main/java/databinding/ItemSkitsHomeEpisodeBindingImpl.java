/*
 * Binds one episode cell: the cell shows its position as text, and shows the lock view only while
 * the episode is still locked for this user. Four setters (drama, interaction record, user info,
 * position) all go through changed. changed sets the single dirty bit, notifies that variable's id
 * and requests a rebind. executeBindings then recomputes both views from the current user info,
 * interaction and position together.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jufeng66.ddju.R;

import com.nortara.core.data.entity.UserInfo;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction;

/**
 * Binds item_zaltalin_home_episode: the episode number, and the lock mark shown while a user
 * without VIP has not unlocked that episode.
 */
public class ItemSkitsHomeEpisodeBindingImpl extends app.databinding.ZaltalinInteractionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.v_lock, 2);
    }

    /**
     * All bits are set at first, so the cell is pending until executeBindings first runs; after
     * that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSkitsHomeEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSkitsHomeEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.arc.fast.view.FastTextView) bindings[1]
            , (android.view.View) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id maps to one setter. An unknown id returns false without touching any
        // state.
        if (9 == variableId) {
            setZaltalin((Zaltalin) variable);
        } else if (4 == variableId) {
            setInteraction((ZaltalinInteraction) variable);
        } else if (11 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (2 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by every setter. The single dirty bit means that any change redoes both views.
     */
    private void changed(int brId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    public void setZaltalin(@Nullable Zaltalin zaltalin) {
        this.mZaltalin = zaltalin;
        changed(9);
    }

    @Override
    public void setInteraction(@Nullable ZaltalinInteraction interaction) {
        this.mInteraction = interaction;
        changed(4);
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        changed(11);
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        changed(2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null user counts as not VIP.
            boolean vip = mUserInfo != null && mUserInfo.isVip();
            // Locked only for a non-VIP user whose interaction record says this position is not
            // unlocked. For example, a non-VIP user at position 5 with checkUnlock(5) false gets
            // the lock VISIBLE, while a VIP user or a null interaction leaves it GONE.
            boolean locked = !vip && mInteraction != null && !mInteraction.checkUnlock(mPosition);
            // The position is shown as it is, so position 5 reads "5".
            TextViewBindingAdapter.setText(this.titleText, String.valueOf(mPosition));
            this.vLock.setVisibility(locked ? View.VISIBLE : View.GONE);
        }
    }
}
