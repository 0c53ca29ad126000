/*
 * Abstract binding for the activity_settings layout, holding a Flow helper, an image view, a
 * switch and two text views, with no bindable variables. The inflate methods create it through
 * ViewDataBinding.inflateInternal with no parent, so the caller attaches the root. The returned
 * object is the layout's concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

public abstract class SettingsBinding extends ViewDataBinding {

  @NonNull
  public final Flow flowItemCard;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwitchCompat personaliseSwitch;

  @NonNull
  public final FastTextView personaliseLabel;

  @NonNull
  public final FastTextView titleText;

  /**
   * Views are stored in parameter order, so subclasses must pass them in this order.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowItemCard, ImageView backIcon, SwitchCompat personaliseSwitch,
      FastTextView personaliseLabel, FastTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowItemCard = flowItemCard;
    this.backIcon = backIcon;
    this.personaliseSwitch = personaliseSwitch;
    this.personaliseLabel = personaliseLabel;
    this.titleText = titleText;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the DataBindingUtil default component, which is null when none has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater,
    R.layout.activity_settings, 
    null, 
    false, 
    component);
  }
}
