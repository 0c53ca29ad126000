/*
 * Base data binding for the zaltalin home header item. It exposes the header's views as public
 * final fields, each set once by the constructor, and leaves both variable setters to a generated
 * subclass. The inflate methods inflate R.layout.item_zaltalin_home_header into an optional parent
 * and cast the result to this type. Callers then read the views and set the zaltalin and its
 * interaction through one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction;
import renvoro.cn.xiafan.view.ExpandLayoutTextView;

/**
 * Abstract binding for the item_zaltalin_home_header layout. It holds two bindable variables, the
 * zaltalin item and its interaction counts.
 */
public abstract class ItemZaltalinHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FastTextView favoriteText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final Flow followViewGroup;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final Flow infoViewGroup;

  @NonNull
  public final FastTextView likeText;

  @NonNull
  public final TextView likeTitleText;

  @NonNull
  public final Flow likeViewGroup;

  @NonNull
  public final FastTextView shareText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final Flow shareViewGroup;

  @NonNull
  public final View status;

  @NonNull
  public final FastTextView totalEpisodeText;

  @NonNull
  public final ExpandLayoutTextView tvDesc;

  @NonNull
  public final View vContentBg;

  /**
   * Returned by getZaltalin; written by the subclass's setZaltalin.
   */
  @Bindable
  public Zaltalin mZaltalin;

  /**
   * Returned by getInteraction; written by the subclass's setInteraction.
   */
  @Bindable
  public ZaltalinInteraction mInteraction;

  /**
   * The subclass must pass the views in exactly this order; the first three arguments go on to
   * ViewDataBinding.
   */
  public ItemZaltalinHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoLayout, Flow followViewGroup, Flow infoViewGroup, Flow likeViewGroup,
      Flow shareViewGroup, RoundedImageView avatarImage, ImageView coverImage, View status,
      ExpandLayoutTextView tvDesc, FastTextView totalEpisodeText,
      TextView followText, FastTextView favoriteText, TextView likeTitleText, FastTextView likeText,
      TextView shareTitleText, FastTextView shareText, View vContentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.followViewGroup = followViewGroup;
    this.infoViewGroup = infoViewGroup;
    this.likeViewGroup = likeViewGroup;
    this.shareViewGroup = shareViewGroup;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.status = status;
    this.tvDesc = tvDesc;
    this.totalEpisodeText = totalEpisodeText;
    this.followText = followText;
    this.favoriteText = favoriteText;
    this.likeTitleText = likeTitleText;
    this.likeText = likeText;
    this.shareTitleText = shareTitleText;
    this.shareText = shareText;
    this.vContentBg = vContentBg;
  }

  /**
   * The subclass marks the zaltalin flag and requests a rebind, so title, cover and episode count
   * refresh on the next pass.
   */
  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }

  /**
   * The subclass stores the value, sets its own dirty bit and requests a rebind, so the favorite,
   * like and share texts refresh.
   */
  public abstract void setInteraction(@Nullable ZaltalinInteraction interaction);

  @Nullable
  public ZaltalinInteraction getInteraction() {
    return mInteraction;
  }

  /**
   * If root is given it supplies the layout params, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static ItemZaltalinHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the other inflate method also ends here.
   */
  @Deprecated
  @NonNull
  public static ItemZaltalinHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resolves to a binding of this type.
    return (ItemZaltalinHomeHeaderBinding)ViewDataBinding.<ItemZaltalinHomeHeaderBinding>inflateInternal(inflater, R.layout.item_zaltalin_home_header, root, attachToRoot, component);
  }
}
