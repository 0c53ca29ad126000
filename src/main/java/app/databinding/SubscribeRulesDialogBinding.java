/*
 * View binding for a dialog layout with a rounded root, a timeline flow and icon, a close icon, a
 * rules text and several title and value texts. inflate always inflates with attachToRoot false,
 * adds the root to the parent itself when asked, and then calls bind. bind looks up twelve child
 * views by id in a fixed order and builds the binding only if every one is found. The first
 * missing view stops the search and raises a NullPointerException carrying that id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedConstraintLayout;

/**
 * Holds no data state; every field is set once in the constructor and never changes.
 */
public final class SubscribeRulesDialogBinding implements ViewBinding {
  @NonNull
  public final RoundedConstraintLayout rootView;

  @NonNull
  public final Flow timelineFlow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView timelineIcon;

  @NonNull
  public final FastTextView buyVipText;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final FastTextView subscribeNowText;

  @NonNull
  public final FastTextView subscribeNowValue;

  @NonNull
  public final FastTextView titleText;

  @NonNull
  public final FastTextView trialPeriodText;

  @NonNull
  public final FastTextView trialPeriodAfterText;

  @NonNull
  public final FastTextView trialPeriodAfterValue;

  @NonNull
  public final FastTextView trialPeriodValue;

  /**
   * Takes views that have already been found. bind is the usual route to this constructor because
   * it checks that each view is present first.
   */
  public SubscribeRulesDialogBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull Flow timelineFlow, @NonNull ImageView closeIcon, @NonNull ImageView timelineIcon,
      @NonNull FastTextView buyVipText, @NonNull TextView rulesText,
      @NonNull FastTextView subscribeNowText, @NonNull FastTextView subscribeNowValue,
      @NonNull FastTextView titleText, @NonNull FastTextView trialPeriodText,
      @NonNull FastTextView trialPeriodAfterText, @NonNull FastTextView trialPeriodAfterValue,
      @NonNull FastTextView trialPeriodValue) {
    this.rootView = rootView;
    this.timelineFlow = timelineFlow;
    this.closeIcon = closeIcon;
    this.timelineIcon = timelineIcon;
    this.buyVipText = buyVipText;
    this.rulesText = rulesText;
    this.subscribeNowText = subscribeNowText;
    this.subscribeNowValue = subscribeNowValue;
    this.titleText = titleText;
    this.trialPeriodText = trialPeriodText;
    this.trialPeriodAfterText = trialPeriodAfterText;
    this.trialPeriodAfterValue = trialPeriodAfterValue;
    this.trialPeriodValue = trialPeriodValue;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view separately makes the returned View the layout's own
    // root, not the parent. bind depends on this, because it casts that root to
    // RoundedConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_subscribe_rules, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeRulesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the missing view's id. Only a complete set of views reaches the return inside
    // the block.
    missingId: {
      id = R.id.flow_timeline;
      // The generic result is assigned to the declared type. A view of a different class under
      // this id therefore fails with a ClassCastException rather than the missing-view error.
      Flow timelineFlow = ViewBindings.findChildViewById(rootView, id);
      if (timelineFlow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_timeline;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      FastTextView buyVipText = ViewBindings.findChildViewById(rootView, id);
      if (buyVipText == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now;
      FastTextView subscribeNowText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowText == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now_value;
      FastTextView subscribeNowValue = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FastTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_trial_period;
      FastTextView trialPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriodText == null) {
        break missingId;
      }

      id = R.id.tv_trial_period_after;
      FastTextView trialPeriodAfterText = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriodAfterText == null) {
        break missingId;
      }

      id = R.id.tv_trial_period_after_value;
      FastTextView trialPeriodAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriodAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_trial_period_value;
      FastTextView trialPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriodValue == null) {
        break missingId;
      }

      // The layout's root element must be a RoundedConstraintLayout, or this cast throws a
      // ClassCastException.
      return new SubscribeRulesDialogBinding((RoundedConstraintLayout) rootView, timelineFlow,
          closeIcon, timelineIcon, buyVipText, rulesText, subscribeNowText, subscribeNowValue,
          titleText, trialPeriodText, trialPeriodAfterText, trialPeriodAfterValue,
          trialPeriodValue);
    }
    // Reached only through a break. For example, a layout without iv_close arrives here with id
    // equal to R.id.iv_close, and getResourceName turns that id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
