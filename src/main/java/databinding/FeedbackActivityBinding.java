/*
 * Exposes the feedback screen's views as final fields: two input boxes for the message and a
 * contact, two descriptive texts, a scroll container, the back and VIP-phone images, and three
 * FastTextView controls for calling, submitting and the title. The constructor stores exactly the
 * views it is given, so the subclass that calls it decides which layout view lands in which field.
 * inflate builds the layout with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

/**
 * Views of activity_feedback; app.databinding.FeedbackBinding is its binding.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipPhone;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final FastTextView btnVipCall;

  @NonNull
  public final FastTextView btnSubmit;

  @NonNull
  public final FastTextView tvTitle;

  /**
   * Takes the views in the same order as the fields. Swapping two arguments of the same type, such
   * as the two EditText or the three FastTextView, would still compile but would bind the wrong
   * views.
   */
  public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, EditText etContact, EditText etContent, ImageView ivBack,
      ImageView ivVipPhone, NestedScrollView nsv, TextView tvDescription, TextView tvDescription2,
      FastTextView btnVipCall, FastTextView btnSubmit, FastTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivVipPhone = ivVipPhone;
    this.nsv = nsv;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.btnVipCall = btnVipCall;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes a null parent and attachToParent false, so the root comes back unattached for the
   * caller to place.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }
}
