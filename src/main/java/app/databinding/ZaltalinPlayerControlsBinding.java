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

  @NonNull
  public final View flFollowNavHome;

  @NonNull
  public final Flow flowTags;

  @NonNull
  public final Flow flowActions;

  @NonNull
  public final Flow flowStats;

  @NonNull
  public final Flow flowLower;

  @NonNull
  public final Flow flowFooter;

  @NonNull
  public final LikeButton ivForever;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView followButton;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView nextEpisodeIcon;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FastTextView titleText;

  @NonNull
  public final TextView durationText;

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
  public final FastTextView nicknameText;

  @NonNull
  public final TextView tagOneText;

  @NonNull
  public final FastTextView statsText;

  @NonNull
  public final RoundedView likeBackground;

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
   * Bindable variables, each filled only through its setter in the implementing subclass. Any of
   * them may be null.
   */
  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public Zaltalin mZaltalin;

  @Bindable
  public ZaltalinInteraction mZaltalinInteraction;

  /**
   * Takes 37 views in a fixed order that matches the field order. Several share a type (Flow,
   * ImageView, TextView, FastTextView, LikeButton), so swapped arguments still compile but bind
   * the wrong views.
   */
  public ZaltalinPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastDragExitLayout clDrawAdLayout, FrameLayout flDrawAdContainer, View flFollowNavHome,
      Flow flowTags, Flow flowActions, Flow flowStats, Flow flowLower, Flow flowFooter,
      LikeButton ivForever, ImageView commentIcon, RoundedImageView coverImage,
      ImageView followButton, LikeButton ivLike, ImageView prevButton, ImageView nextButton,
      ImageView playButton, ImageView ivPlay, ImageView nextEpisodeIcon, LikeLayout likeLayout,
      ProgressBar progressBar, FastTextView titleText, TextView durationText,
      ExpandLayoutTextView tvDesc, TextView tvTitle, TextView tvList, TextView likeCountText,
      TextView shareCountText, FastTextView followText, FastTextView nicknameText,
      TextView tagOneText, FastTextView statsText, RoundedView likeBackground,
      View vListProgressBarShield, View vProgressBar, TextView tvSkipAd, View touchLayer,
      TextView touchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawAdLayout = clDrawAdLayout;
    this.flDrawAdContainer = flDrawAdContainer;
    this.flFollowNavHome = flFollowNavHome;
    this.flowTags = flowTags;
    this.flowActions = flowActions;
    this.flowStats = flowStats;
    this.flowLower = flowLower;
    this.flowFooter = flowFooter;
    this.ivForever = ivForever;
    this.commentIcon = commentIcon;
    this.coverImage = coverImage;
    this.followButton = followButton;
    this.ivLike = ivLike;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.ivPlay = ivPlay;
    this.nextEpisodeIcon = nextEpisodeIcon;
    this.likeLayout = likeLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.durationText = durationText;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvList = tvList;
    this.likeCountText = likeCountText;
    this.shareCountText = shareCountText;
    this.followText = followText;
    this.nicknameText = nicknameText;
    this.tagOneText = tagOneText;
    this.statsText = statsText;
    this.likeBackground = likeBackground;
    this.vListProgressBarShield = vListProgressBarShield;
    this.vProgressBar = vProgressBar;
    this.tvSkipAd = tvSkipAd;
    this.touchLayer = touchLayer;
    this.touchHint = touchHint;
  }

  /**
   * The three setters are independent. Views depending on one variable cannot assume the others
   * are set yet.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }

  public abstract void setZaltalinInteraction(@Nullable ZaltalinInteraction zaltalinInteraction);

  @Nullable
  public ZaltalinInteraction getZaltalinInteraction() {
    return mZaltalinInteraction;
  }

  @NonNull
  public static ZaltalinPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the overload below.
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
