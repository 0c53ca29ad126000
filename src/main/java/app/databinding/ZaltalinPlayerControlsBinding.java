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
 * Abstract base for the player controls layout: 33 views plus three bindable variables, each set
 * through its own nullable setter.
 */
public abstract class ZaltalinPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FastDragExitLayout dragExitLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View spacer;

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
  public final LikeButton likeButton;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LikeButton followButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FastTextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ExpandLayoutTextView descText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final FastTextView followText;

  @NonNull
  public final FastTextView nicknameText;

  @NonNull
  public final TextView tagOneText;

  @NonNull
  public final TextView tagTwoText;

  @NonNull
  public final FastTextView statsText;

  @NonNull
  public final FastTextView actionText;

  @NonNull
  public final RoundedView likeBackground;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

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
   * Takes 33 views in a fixed order that matches the field order. Several share a type (Flow,
   * ImageView, TextView, FastTextView, LikeButton), so swapped arguments still compile but bind
   * the wrong views.
   */
  public ZaltalinPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastDragExitLayout dragExitLayout, FrameLayout frameLayout, View spacer, Flow flowTags,
      Flow flowActions, Flow flowStats, Flow flowLower, Flow flowFooter, LikeButton likeButton,
      ImageView commentIcon, RoundedImageView coverImage, LikeButton followButton,
      RoundedImageView avatarImage, ImageView prevButton, ImageView nextButton,
      ImageView playButton, LikeLayout likeLayout, ProgressBar progressBar, FastTextView titleText,
      TextView durationText, ExpandLayoutTextView descText, TextView likeCountText,
      TextView commentCountText, TextView shareCountText, FastTextView followText,
      FastTextView nicknameText, TextView tagOneText, TextView tagTwoText,
      FastTextView statsText, FastTextView actionText, RoundedView likeBackground,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragExitLayout = dragExitLayout;
    this.frameLayout = frameLayout;
    this.spacer = spacer;
    this.flowTags = flowTags;
    this.flowActions = flowActions;
    this.flowStats = flowStats;
    this.flowLower = flowLower;
    this.flowFooter = flowFooter;
    this.likeButton = likeButton;
    this.commentIcon = commentIcon;
    this.coverImage = coverImage;
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.likeLayout = likeLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.durationText = durationText;
    this.descText = descText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.followText = followText;
    this.nicknameText = nicknameText;
    this.tagOneText = tagOneText;
    this.tagTwoText = tagTwoText;
    this.statsText = statsText;
    this.actionText = actionText;
    this.likeBackground = likeBackground;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The three setters are independent. Views depending on one variable cannot assume the others
   * are set yet.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  public abstract void setZaltalinInteraction(@Nullable ZaltalinInteraction zaltalinInteraction);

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
