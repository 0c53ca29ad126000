/*
 * Binds the player controls layout across forty slots: the root and thirteen tagged views receive
 * values, and twenty-six views under the ids in sViewsWithIds are only looked up. Three setters
 * store userInfo, zaltalinInteraction and zaltalin, and each marks its own dirty bit.
 * invalidateAll marks the full-rebind bit, and every one of these paths ends in requestRebind.
 * executeBindings takes and clears the bits under the lock, copies the variables into locals, and
 * recomputes and applies only the groups whose mask meets a pending bit. Padding is applied solely
 * on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Data binding for the player controls overlay. The userInfo variable uses bit 0x1,
 * zaltalinInteraction 0x2 and zaltalin 0x4; bit 0x8 is the full-rebind flag.
 */
public class SkitPlayerBindingImpl extends ZaltalinPlayerControlsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 0x8. Since 0x8 meets
     * the 0x9, 0xa and 0xc masks, the first pass runs every group.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    
        // Id-only views start at slot 14, right after the root at 0 and the thirteen tagged views
        // at 1 to 13. The last, touch_hint, is slot 39, so mapBindings needs 40 slots.
        sViewsWithIds.put(R.id.like_layout, 14);
        sViewsWithIds.put(R.id.fl_follow_nav_home, 15);
        sViewsWithIds.put(R.id.v_after_watch_red_envelopes, 16);
        sViewsWithIds.put(R.id.tv_after_watch_red_envelopes, 17);
        sViewsWithIds.put(R.id.tv_after_watch_red_envelopes_most, 18);
        sViewsWithIds.put(R.id.flow_next_episode, 19);
        sViewsWithIds.put(R.id.tv_next_episode, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.flow_share, 22);
        sViewsWithIds.put(R.id.iv_share, 23);
        sViewsWithIds.put(R.id.flow_favorites, 24);
        sViewsWithIds.put(R.id.iv_notad, 25);
        sViewsWithIds.put(R.id.tv_notad, 26);
        sViewsWithIds.put(R.id.flow_like, 27);
        sViewsWithIds.put(R.id.iv_play, 28);
        sViewsWithIds.put(R.id.v_progress_bar, 29);
        sViewsWithIds.put(R.id.cl_draw_ad_layout, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
        sViewsWithIds.put(R.id.fl_draw_ad_container, 32);
        sViewsWithIds.put(R.id.v_list_progress_bar_shield, 33);
        sViewsWithIds.put(R.id.iv_comment, 34);
        sViewsWithIds.put(R.id.iv_follow, 35);
        sViewsWithIds.put(R.id.iv_next, 36);
        sViewsWithIds.put(R.id.tv_skip_ad, 37);
        sViewsWithIds.put(R.id.touch_layer, 38);
        sViewsWithIds.put(R.id.touch_hint, 39);
    }

    public SkitPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 must stay one more than the highest slot used in sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public SkitPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order.
        // Adding a tagged view or an id-only view shifts indices that must be matched in this
        // argument list.
        super(bindingComponent, root, 0
            , (com.arc.fast.view.FastDragExitLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[22]
            , (com.like.LikeButton) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (com.like.LikeButton) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (renvoro.cn.xiafan.view.LikeLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[31]
            , (com.arc.fast.view.FastTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (renvoro.cn.xiafan.view.ExpandLayoutTextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.arc.fast.view.FastTextView) bindings[13]
            , (com.arc.fast.view.FastTextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (com.arc.fast.view.FastTextView) bindings[12]
            , (com.arc.fast.view.rounded.RoundedView) bindings[16]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags of all fourteen tagged views, the eleven superclass fields here plus
        // mboundView0, 1 and 11 below, once mapBindings has located them.
        this.flowLower.setTag(null);
        this.ivForever.setTag(null);
        this.coverImage.setTag(null);
        this.ivLike.setTag(null);
        this.nextEpisodeIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvList.setTag(null);
        this.likeCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.followText.setTag(null);
        this.statsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unlisted ids return false, so the caller can tell the variable does not belong to this
        // layout. A listed id with a value of the wrong type throws a ClassCastException from the
        // cast.
        if (11 == variableId) {
            setUserInfo((com.nortara.core.data.entity.UserInfo) variable);
        }
        else if (4 == variableId) {
            setZaltalinInteraction((renvoro.cn.xiafan.data.entity.ZaltalinInteraction) variable);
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
    public void setUserInfo(@Nullable com.nortara.core.data.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 matches the id that setVariable routes to this setter. The other two setters notify 4
        // and 9 the same way.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setZaltalinInteraction(@Nullable renvoro.cn.xiafan.data.entity.ZaltalinInteraction ZaltalinInteraction) {
        this.mZaltalinInteraction = ZaltalinInteraction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setZaltalin(@Nullable renvoro.cn.xiafan.data.entity.Zaltalin Zaltalin) {
        this.mZaltalin = Zaltalin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits before the fields are read means a setter that runs during this
            // pass sets its bit again and requests another pass, so its value is not skipped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userInfo
        com.nortara.core.data.entity.UserInfo userInfo = this.mUserInfo;
        // zaltalinInteraction.getReposts_desc()
        java.lang.String zaltalinInteractionReposS = null;
        // zaltalinInteraction
        renvoro.cn.xiafan.data.entity.ZaltalinInteraction zaltalinInteraction = this.mZaltalinInteraction;
        // zaltalin
        renvoro.cn.xiafan.data.entity.Zaltalin zaltalin = this.mZaltalin;
        // userInfo == null || !userInfo.isVip()
        boolean userInfoNullOrUserInfoIsVipNot = false;
        // zaltalinInteraction.getLikes_desc()
        java.lang.String zaltalinInteractionLikeSLikesDesc = null;
        // zaltalinInteraction.is_favorite()
        boolean zaltalinInteractionIsFavorite = false;
        // zaltalin.getCover()
        java.lang.String zaltalinGetCover = null;
        // !zaltalinInteraction.is_favorite()
        boolean zaltalinInteractionIsFavoriteNot = false;
        // zaltalin.getShowListTitle()
        java.lang.String zaltalinGetShowListTitle = null;
        // zaltalin.getShowTitle()
        java.lang.String zaltalinGetShowTitle = null;
        // zaltalinInteraction.getFavorite_desc()
        java.lang.String zaltalinInteractionFavoSFavoriteDesc = null;
        // zaltalinInteraction.is_like()
        boolean zaltalinInteractionIsLike = false;

        // 0xa is zaltalinInteraction plus full rebind, so only this group is recomputed when just
        // zaltalinInteraction changes.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null zaltalinInteraction, every string stays null and both is_* values
                // stay false. Both LikeButtons are then set to not liked, and mboundView1, driven
                // by the negation, receives true.
                if (zaltalinInteraction != null) {
                    // read zaltalinInteraction.getLikes_desc()
                    zaltalinInteractionLikeSLikesDesc = zaltalinInteraction.getLikes_desc();
                    // read zaltalinInteraction.is_favorite()
                    zaltalinInteractionIsFavorite = zaltalinInteraction.is_favorite();
                    // read zaltalinInteraction.getReposts_desc()
                    zaltalinInteractionReposS = zaltalinInteraction.getReposts_desc();
                    // read zaltalinInteraction.getFavorite_desc()
                    zaltalinInteractionFavoSFavoriteDesc = zaltalinInteraction.getFavorite_desc();
                    // read zaltalinInteraction.is_like()
                    zaltalinInteractionIsLike = zaltalinInteraction.is_like();
                }
            // read !zaltalinInteraction.is_favorite()
            zaltalinInteractionIsFavoriteNot = !zaltalinInteractionIsFavorite;
        }
        // 0xc is zaltalin plus full rebind. A null zaltalin leaves the cover and both titles null for
        // the adapters.
        if ((dirtyFlags & 0xcL) != 0) {

                // The cover is read once here and reused for both image views in the apply step.
                if (zaltalin != null) {
                    // read zaltalin.getCover()
                    zaltalinGetCover = zaltalin.getCover();
                    // read zaltalin.getShowTitle()
                    zaltalinGetShowTitle = zaltalin.getShowTitle();
                    // read zaltalin.getShowListTitle()
                    zaltalinGetShowListTitle = zaltalin.getShowListTitle();
                }
        }
        // 0x9 is userInfo plus full rebind. For example, with no user set, userInfo is null and
        // the value is true; with a user whose isVip returns true, it is false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (userInfo == null || !userInfo.isVip())
                userInfoNullOrUserInfoIsVipNot = (userInfo == null || !userInfo.isVip());
        }

        // flowLower is the only view bound to userInfo. It receives true from setVisible whenever
        // there is no user or isVip returns false.
        if ((dirtyFlags & 0x9L) != 0) {
            bindingadapter.ImageBindingAdapter.setVisible(this.flowLower, userInfoNullOrUserInfoIsVipNot);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // ivForever follows is_favorite, while ivLike follows is_like; the two
            // LikeButtons track different flags.
            bindingadapter.ImageBindingAdapter.setLiked(this.ivForever, zaltalinInteractionIsFavorite);
            // Negated favorite: for is_favorite true, this passes false, so ivForever and
            // mboundView1 always receive opposite values in this block.
            bindingadapter.ImageBindingAdapter.setVisible(this.mboundView1, zaltalinInteractionIsFavoriteNot);
            bindingadapter.ImageBindingAdapter.setLiked(this.ivLike, zaltalinInteractionIsLike);
            // These three are plain setText calls. mboundView11 shows the favorite text,
            // likeCountText the likes text and shareCountText the reposts text, and a null string
            // shows as empty text.
            this.mboundView11.setText(zaltalinInteractionFavoSFavoriteDesc);
            this.likeCountText.setText(zaltalinInteractionLikeSLikesDesc);
            this.shareCountText.setText(zaltalinInteractionReposS);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same cover URL feeds two image views, each with ic_default_avatar as
            // placeholder. The drawable is resolved from each view's context on every zaltalin
            // rebind.
            bindingadapter.ImageBindingAdapter.loadImage(this.coverImage, zaltalinGetCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_avatar));
            bindingadapter.ImageBindingAdapter.loadImage(this.nextEpisodeIcon, zaltalinGetCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(nextEpisodeIcon.getContext(), R.drawable.ic_default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvList, zaltalinGetShowListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, zaltalinGetShowTitle);
        }
        // 0x8 is set only by invalidateAll. Padding for these two id-only views is applied on the
        // first pass and after each later invalidateAll, never when only a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            bindingadapter.StatusBarUtil.applySystemBarPadding(this.vAfterWatchRedEnvelopes, false, true, false, false);
            bindingadapter.StatusBarUtil.applySystemBarPadding(this.vListProgressBarShield, false, true, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): zaltalinInteraction
        flag 2 (0x4L): zaltalin
        flag 3 (0x8L): null
    flag mapping end*/
}
