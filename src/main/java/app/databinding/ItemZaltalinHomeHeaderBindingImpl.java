/*
 * Implements the zaltalin header binding over 19 view slots. Each setter ORs in its own dirty bit,
 * reports the matching property id and requests a rebind. executeBindings swaps the flags out
 * under the lock, then picks work by mask. Mask 0x5 re-reads the three interaction descriptions.
 * Mask 0x6 re-reads cover, title and episode count and reloads both images. Only 0x4 applies
 * system-bar padding to the status view. So a change to one variable never rewrites views that
 * depend only on the other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jufeng66.ddju.R;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.StatusBarUtil;

/**
 * Binding for the zaltalin header: cover, title, episode count and interaction counts, each refreshed
 * only when its variable's flag is set.
 */
public class ItemZaltalinHomeHeaderBindingImpl extends ItemZaltalinHomeHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 18 are found by id; slots 0 to 8 are the root and the views with expressions,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.v_content_bg, 9);
        sViewsWithIds.put(R.id.cl_info, 10);
        sViewsWithIds.put(R.id.flow_info, 11);
        sViewsWithIds.put(R.id.flow_like, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.flow_follow, 14);
        sViewsWithIds.put(R.id.tv_follow, 15);
        sViewsWithIds.put(R.id.flow_share, 16);
        sViewsWithIds.put(R.id.tv_share, 17);
        sViewsWithIds.put(R.id.tv_desc, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not passed to the base class, so only this class can reach it; it receives the title.
     */
    @NonNull
    public final com.arc.fast.view.FastTextView mboundView4;

    public ItemZaltalinHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemZaltalinHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's parameters, for example bindings[10] is infoLayout
        // and bindings[14] is followViewGroup; a mismatched type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (renvoro.cn.xiafan.view.ExpandLayoutTextView) bindings[18]
            , (com.arc.fast.view.FastTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.arc.fast.view.FastTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.arc.fast.view.FastTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.arc.fast.view.FastTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.arc.fast.view.FastTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.status.setTag(null);
        this.totalEpisodeText.setTag(null);
        this.favoriteText.setTag(null);
        this.likeText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is 0x4. 0x1 marks interaction and 0x2 marks zaltalin.
                mDirtyFlags = 0x4L;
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
        // These ids must match the ones sent by setInteraction (4) and setZaltalin (9).
        if (4 == variableId) {
            setInteraction((renvoro.cn.xiafan.data.entity.ZaltalinInteraction) variable);
        }
        else if (9 == variableId) {
            setZaltalin((renvoro.cn.xiafan.data.entity.Zaltalin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteraction(@Nullable renvoro.cn.xiafan.data.entity.ZaltalinInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Example: with 0x4 still pending from the constructor this gives 0x5, so the
            // interaction texts and the padding both run on the first pass.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the interaction's property id, the same one setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setZaltalin(@Nullable renvoro.cn.xiafan.data.entity.Zaltalin Zaltalin) {
        this.mZaltalin = Zaltalin;
        synchronized(this) {
            // A lone 0x2 matches mask 0x6 but not 0x5 or 0x4, so only the zaltalin-driven views
            // refresh.
            mDirtyFlags |= 0x2L;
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
            // Swapped under the lock; bits a setter sets while this method runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        renvoro.cn.xiafan.data.entity.ZaltalinInteraction interaction = mInteraction;
        renvoro.cn.xiafan.data.entity.Zaltalin zaltalin = mZaltalin;
        java.lang.String interactionReposts_desc = null;
        java.lang.String interactionFavorite_desc = null;
        java.lang.String skitTitle = null;
        java.lang.String interactionLikes_desc = null;
        java.lang.String skitCover = null;
        java.lang.String zaltalinShowTotalEpisode = null;

        // 0x5 means an interaction change or full invalidation; a null interaction leaves all
        // three descriptions null, and they are still written below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (interaction != null) {
                    // read interaction.reposts_desc
                    interactionReposts_desc = interaction.getReposts_desc();
                    // read interaction.favorite_desc
                    interactionFavorite_desc = interaction.getFavorite_desc();
                    // read interaction.likes_desc
                    interactionLikes_desc = interaction.getLikes_desc();
                }
        }
        // 0x6 covers a zaltalin change or full invalidation. A null zaltalin leaves cover, title and
        // episode count null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (zaltalin != null) {
                    // read zaltalin.cover
                    skitCover = zaltalin.getCover();
                    // read zaltalin.title
                    skitTitle = zaltalin.getTitle();
                    // read zaltalin.showTotalEpisode
                    zaltalinShowTotalEpisode = zaltalin.getShowTotalEpisode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each image gets its own fallback drawable, resolved from that view's context on
            // every pass that matches 0x6.
            ImageBindingAdapter.loadImage(this.avatarImage, skitCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar));
            ImageBindingAdapter.loadImage(this.coverImage, skitCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_default_home_cover));
            // mboundView4 is reachable only from this class and shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, skitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalEpisodeText, zaltalinShowTotalEpisode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Skipped when only a variable changes.
            StatusBarUtil.applySystemBarPadding(this.status, false, true, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null descriptions are passed on as they are, so a cleared interaction also resets
            // these texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteText, interactionFavorite_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, interactionLikes_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, interactionReposts_desc);
        }
    }
    // dirty flags: 0x1 interaction, 0x2 zaltalin, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
