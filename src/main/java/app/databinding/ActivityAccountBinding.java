/*
 * Abstract data-binding class for the activity_account layout: it keeps final view references
 * supplied by a subclass constructor, plus a bindable UserInfo. setUserInfo is abstract, so the
 * subclass decides how a new user object is stored and when views refresh. inflate builds the
 * binding from R.layout.activity_account through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.nortara.core.data.entity.UserInfo;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowItemCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RoundedImageView rivCopy;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FastTextView tvAccountUserAvatarName;

  @NonNull
  public final FastTextView tvLogout;

  @NonNull
  public final FastTextView tvSignOut;

  @NonNull
  public final FastTextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final FastTextView tvUserIdName;

  @NonNull
  public final FastTextView tvUserNikeNameTitle;

  @Bindable
  public UserInfo mUserInfo;

  /**
   * Views are assigned by parameter name, so a subclass must pass them in this parameter order,
   * which differs from field order at rivCopy and nameText only by position of declaration, not
   * type.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowItemCard, ImageView ivBack, RoundedImageView avatarImage, RoundedImageView rivCopy,
      TextView nameText, FastTextView tvAccountUserAvatarName, FastTextView tvLogout, FastTextView tvSignOut,
      FastTextView tvTitle, TextView tvUserId, FastTextView tvUserIdName, FastTextView tvUserNikeNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowItemCard = flowItemCard;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.rivCopy = rivCopy;
    this.nameText = nameText;
    this.tvAccountUserAvatarName = tvAccountUserAvatarName;
    this.tvLogout = tvLogout;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserIdName = tvUserIdName;
    this.tvUserNikeNameTitle = tvUserNikeNameTitle;
  }

  /**
   * Accepts null, and the concrete binding decides whether storing a value also schedules a
   * rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent, so the caller places getRoot() in a container, and
    // the binding starts with no UserInfo.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }
}
