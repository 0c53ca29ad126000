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

/**
 * Abstract binding for the fragment_main_me layout. FragmentMainMeBindingImpl builds it and
 * implements the variable setters.
 */
public abstract class FragmentMainMeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout clMeLogin;

  @NonNull
  public final Flow flowItemCard;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View meTopBg;

  @NonNull
  public final FastTextView tvAbout;

  @NonNull
  public final FastTextView tvAccount;

  @NonNull
  public final FastTextView tvFavoriteAndFollow;

  @NonNull
  public final FastTextView tvFeedbackAndSuggestion;

  @NonNull
  public final FastTextView tvLogin;

  @NonNull
  public final FastTextView tvMakeMoney;

  @NonNull
  public final FastTextView tvOpenVip;

  @NonNull
  public final FastTextView tvSettings;

  @NonNull
  public final FastTextView tvUserType;

  @NonNull
  public final TextView tvUserTypeDescription;

  @NonNull
  public final View vMeVipBg;

  /**
   * Bindable variables. They are written by the subclass setters, and no binding expression in
   * this layout reads them.
   */
  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public CategoryViewModel mHandler;

  /**
   * Views are passed by position, in an order that differs from the field order. The subclass must
   * pass each view in exactly this sequence, because swapping two views of the same type still
   * compiles but binds the wrong view.
   */
  public FragmentMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeLogin, Flow flowItemCard, RoundedImageView avatar, ImageView ivVip,
      View meTopBg, FastTextView tvAbout, FastTextView tvAccount, FastTextView tvFavoriteAndFollow,
      FastTextView tvFeedbackAndSuggestion, FastTextView tvLogin, FastTextView tvMakeMoney,
      FastTextView tvOpenVip, FastTextView tvSettings, FastTextView tvUserType,
      TextView tvUserTypeDescription, View vMeVipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeLogin = clMeLogin;
    this.flowItemCard = flowItemCard;
    this.avatar = avatar;
    this.ivVip = ivVip;
    this.meTopBg = meTopBg;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvFavoriteAndFollow = tvFavoriteAndFollow;
    this.tvFeedbackAndSuggestion = tvFeedbackAndSuggestion;
    this.tvLogin = tvLogin;
    this.tvMakeMoney = tvMakeMoney;
    this.tvOpenVip = tvOpenVip;
    this.tvSettings = tvSettings;
    this.tvUserType = tvUserType;
    this.tvUserTypeDescription = tvUserTypeDescription;
    this.vMeVipBg = vMeVipBg;
  }

  /**
   * Implemented in the subclass, where it only stores the handler.
   */
  public abstract void setHandler(@Nullable CategoryViewModel handler);

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it.
    return (FragmentMainMeBinding)ViewDataBinding.<FragmentMainMeBinding>inflateInternal(inflater, R.layout.fragment_main_me, null, false, component);
  }
}
