/*
 * Abstract data-binding class for the activity_about layout: it holds final references to that
 * layout's views and a Flow helper, and its static inflate methods create a binding through
 * ViewDataBinding.inflateInternal. A subclass such as AboutActivityBindingImpl resolves the views
 * and passes them to the constructor, so every view field is set exactly once there and never
 * reassigned. The class declares no bindable variables, so the view references are all it exposes
 * beyond what ViewDataBinding provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FastTextView appName;

  @NonNull
  public final FastTextView title;

  @NonNull
  public final FastTextView checkUpdate;

  @NonNull
  public final FastTextView checkText;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final RoundedImageView appImage;

  @NonNull
  public final FastTextView privacyAgreement;

  @NonNull
  public final FastTextView userAgreement;

  @NonNull
  public final FastTextView withdrawalInstructions;

  @NonNull
  public final FastTextView vipAgreement;

  @NonNull
  public final Flow flowItemCard;

  /**
   * Parameters arrive in a different order from the field declarations and each is assigned by
   * name, so a subclass must pass views in this parameter order, not field order. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowItemCard, FastTextView appName, FastTextView checkText, ImageView ivBack,
      RoundedImageView appImage, FastTextView checkUpdate, TextView copyright,
      FastTextView privacyAgreement, FastTextView title, FastTextView userAgreement,
      FastTextView vipAgreement, FastTextView withdrawalInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowItemCard = flowItemCard;
    this.appName = appName;
    this.checkText = checkText;
    this.ivBack = ivBack;
    this.appImage = appImage;
    this.checkUpdate = checkUpdate;
    this.copyright = copyright;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.userAgreement = userAgreement;
    this.vipAgreement = vipAgreement;
    this.withdrawalInstructions = withdrawalInstructions;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
