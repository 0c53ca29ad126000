/*
 * Abstract data binding for the me-tab fragment layout. It holds final references to the layout's
 * views and two bindable variables, the user info and a handler view model. A generated subclass
 * passes the views in through the constructor and implements setHandler. The static inflate
 * methods inflate R.layout.fragment_main_me with no parent and return the binding cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.nortara.core.data.entity.UserInfo;

import viewmodel.CategoryViewModel;

public abstract class FragmentMainMeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout clMeLogin;

  @NonNull
  public final Flow flowItemCard;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final View meTopBg;

  @NonNull
  public final FastTextView aboutText;

  @NonNull
  public final FastTextView accountText;

  @NonNull
  public final FastTextView favoriteAndFollowText;

  @NonNull
  public final FastTextView feedbackText;

  @NonNull
  public final FastTextView loginText;

  @NonNull
  public final FastTextView makeMoneyText;

  @NonNull
  public final FastTextView tvOpenVip;

  @NonNull
  public final FastTextView settingsText;

  @NonNull
  public final FastTextView userTypeText;

  @NonNull
  public final TextView userTypeDescriptionText;

  @NonNull
  public final View vipBackground;

  /**
   * Written through the subclass's setVariable and setUserInfo; this class offers no getter for
   * it.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Written by setHandler and returned by getHandler; null until a handler is set.
   */
  @Bindable
  public CategoryViewModel mHandler;

  /**
   * Only stores the given views; the subclass must cast its bindings array into exactly this
   * parameter order.
   */
  public FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeLogin, Flow flowItemCard, RoundedImageView ivUserAvatar, ImageView vipIcon,
      View meTopBg, FastTextView aboutText, FastTextView accountText, FastTextView favoriteAndFollowText,
      FastTextView feedbackText, FastTextView loginText, FastTextView makeMoneyText,
      FastTextView tvOpenVip, FastTextView settingsText, FastTextView userTypeText,
      TextView userTypeDescriptionText, View vipBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeLogin = clMeLogin;
    this.flowItemCard = flowItemCard;
    this.ivUserAvatar = ivUserAvatar;
    this.vipIcon = vipIcon;
    this.meTopBg = meTopBg;
    this.aboutText = aboutText;
    this.accountText = accountText;
    this.favoriteAndFollowText = favoriteAndFollowText;
    this.feedbackText = feedbackText;
    this.loginText = loginText;
    this.makeMoneyText = makeMoneyText;
    this.tvOpenVip = tvOpenVip;
    this.settingsText = settingsText;
    this.userTypeText = userTypeText;
    this.userTypeDescriptionText = userTypeDescriptionText;
    this.vipBackground = vipBackground;
  }

  public abstract void setHandler(@Nullable CategoryViewModel handler);

  @Nullable
  public CategoryViewModel getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any view.
   */
  @Deprecated
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the layout resolves to a binding of this type.
    return (FragmentMainMeBinding)ViewDataBinding.<FragmentMainMeBinding>inflateInternal(inflater, R.layout.fragment_main_me, null, false, component);
  }
}
