/*
 * Declares the view references and three bindable data slots for the player controls layout,
 * leaving the binding logic to a concrete subclass. The subclass passes all 37 views to the
 * constructor, which stores each in its final field. The inflate overloads go through
 * ViewDataBinding.inflateInternal, which creates the concrete binding for the layout; the result
 * is returned cast to this type. Each data slot pairs an abstract setter with a getter that only
 * returns the matching public field. The getters therefore show only what a subclass setter, or a
 * direct write to the field, has stored there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastDragExitLayout;
import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.arc.fast.view.rounded.RoundedView;
import com.like.LikeButton;
import com.nortara.core.data.entity.UserInfo;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction;
import renvoro.cn.xiafan.view.ExpandLayoutTextView;
import renvoro.cn.xiafan.view.LikeLayout;

/**
 * Abstract base for the player controls layout: 37 views plus three bindable variables, each set
 * through its own nullable setter.
 */
public abstract class ZaltalinPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FastDragExitLayout clDrawAdLayout;

  @NonNull
  public final FrameLayout flDrawAdContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View flFollowNavHome;

  @NonNull
  public final Flow flowFavorites;

  @NonNull
  public final Flow flowLike;

  @NonNull
  public final Flow flowNextEpisode;

  @NonNull
  public final Flow flowLower;

  @NonNull
  public final Flow flowShare;

  /**
   * Both this field and ivLike are LikeButton, the same type, so mixing them up compiles but
   * toggles the other button.
   */
  @NonNull
  public final LikeButton ivForever;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView ivNotad;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView nextEpisodeIcon;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FastTextView tvAfterWatchRedEnvelopes;

  @NonNull
  public final TextView tvAfterWatchRedEnvelopesMost;

  @NonNull
  public final ExpandLayoutTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final FastTextView followText;

  @NonNull
  public final FastTextView tvNextEpisode;

  @NonNull
  public final TextView tvNotad;

  @NonNull
  public final FastTextView statsText;

  @NonNull
  public final RoundedView vAfterWatchRedEnvelopes;

  @NonNull
  public final View vListProgressBarShield;

  @NonNull
  public final View vProgressBar;

  @NonNull
  public final TextView tvSkipAd;

  @NonNull
  public final View touchLayer;

  @NonNull
  public final TextView touchHint;

  /**
   * Written by setUserInfo in the subclass and read back by getUserInfo; it is null until
   * something is stored.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Holds the current item; getZaltalin returns it directly, so it is null until set.
   */
  @Bindable
  public Zaltalin mZaltalin;

  /**
   * Kept apart from mZaltalin, so the item and its interaction state can be updated on their own.
   */
  @Bindable
  public ZaltalinInteraction mZaltalinInteraction;

  /**
   * Takes 37 views in a fixed order that matches the field order. Several share a type (Flow,
   * ImageView, TextView, FastTextView, LikeButton), so swapped arguments still compile but bind
   * the wrong views.
   */
  public ZaltalinPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastDragExitLayout clDrawAdLayout, FrameLayout flDrawAdContainer, View flFollowNavHome,
      Flow flowFavorites, Flow flowLike, Flow flowNextEpisode, Flow flowLower, Flow flowShare,
      LikeButton ivForever, ImageView ivComment, RoundedImageView coverImage,
      ImageView ivFollow, LikeButton ivLike, ImageView ivNotad, ImageView ivNext,
      ImageView ivShare, ImageView ivPlay, ImageView nextEpisodeIcon, LikeLayout likeLayout,
      ProgressBar pbLoading, FastTextView tvAfterWatchRedEnvelopes, TextView tvAfterWatchRedEnvelopesMost,
      ExpandLayoutTextView tvDesc, TextView tvTitle, TextView tvList, TextView likeCountText,
      TextView shareCountText, FastTextView followText, FastTextView tvNextEpisode,
      TextView tvNotad, FastTextView statsText, RoundedView vAfterWatchRedEnvelopes,
      View vListProgressBarShield, View vProgressBar, TextView tvSkipAd, View touchLayer,
      TextView touchHint) {
    // _localFieldCount is passed through unchanged; this class registers no observable fields
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawAdLayout = clDrawAdLayout;
    this.flDrawAdContainer = flDrawAdContainer;
    this.flFollowNavHome = flFollowNavHome;
    this.flowFavorites = flowFavorites;
    this.flowLike = flowLike;
    this.flowNextEpisode = flowNextEpisode;
    this.flowLower = flowLower;
    this.flowShare = flowShare;
    this.ivForever = ivForever;
    this.ivComment = ivComment;
    this.coverImage = coverImage;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivNotad = ivNotad;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.ivPlay = ivPlay;
    this.nextEpisodeIcon = nextEpisodeIcon;
    this.likeLayout = likeLayout;
    this.pbLoading = pbLoading;
    this.tvAfterWatchRedEnvelopes = tvAfterWatchRedEnvelopes;
    this.tvAfterWatchRedEnvelopesMost = tvAfterWatchRedEnvelopesMost;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvList = tvList;
    this.likeCountText = likeCountText;
    this.shareCountText = shareCountText;
    this.followText = followText;
    this.tvNextEpisode = tvNextEpisode;
    this.tvNotad = tvNotad;
    this.statsText = statsText;
    this.vAfterWatchRedEnvelopes = vAfterWatchRedEnvelopes;
    this.vListProgressBarShield = vListProgressBarShield;
    this.vProgressBar = vProgressBar;
    this.tvSkipAd = tvSkipAd;
    this.touchLayer = touchLayer;
    this.touchHint = touchHint;
  }

  /**
   * getUserInfo reads mUserInfo, so an override must write that field for the getter to see the
   * new value.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns the field as is, with no copy and no default for null.
    return mUserInfo;
  }

  /**
   * Accepts null; the getter then returns null until the next call.
   */
  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }

  /**
   * Like the other two setters, this is abstract; what a rebind does with the value belongs to the
   * subclass.
   */
  public abstract void setZaltalinInteraction(@Nullable ZaltalinInteraction zaltalinInteraction);

  @Nullable
  public ZaltalinInteraction getZaltalinInteraction() {
    return mZaltalinInteraction;
  }

  @NonNull
  public static ZaltalinPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltalinPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if layout_zaltalin_player_controls produces a subclass of this binding.
    // When attachToRoot is true, root must be the parent to attach to.
    return (ZaltalinPlayerControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_zaltalin_player_controls, root, attachToRoot, bindingComponent);
  }
}
