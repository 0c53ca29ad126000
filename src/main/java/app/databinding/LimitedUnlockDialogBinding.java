/*
 * Binds the ten required child views of the dialog_limited_unlock_ad_skit layout to typed final
 * fields, so callers reach them without their own id lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each id under that root in a fixed order and
 * throws a NullPointerException naming the first absent id, so a binding with a missing field is
 * never built. The layout's root must itself be a ConstraintLayout, and getRoot returns that same
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.nortara.core.view.CountdownTextView;
import com.youth.banner.Banner;

public final class LimitedUnlockDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLimitedUnlock;

  @NonNull
  public final Flow flowImage;

  /**
   * Found under R.id.iv_close, not under an id that matches the field name.
   */
  @NonNull
  public final FastTextView closeButton;

  @NonNull
  public final RoundedImageView ivLimitedTimeTitle;

  /**
   * Looked up by R.id.tv_btn_unlock_all_skit.
   */
  @NonNull
  public final FastTextView unlockAllButton;

  /**
   * An image view despite the tv prefix, found under R.id.tv_dialog_limited_title.
   */
  @NonNull
  public final RoundedImageView tvDialogLimitedTitle;

  @NonNull
  public final FastTextView tvLastTimeText;

  @NonNull
  public final FastTextView tvLimitedTimeText;

  @NonNull
  public final CountdownTextView tvPayCountdown;

  /**
   * A Banner found under R.id.view_pager.
   */
  @NonNull
  public final Banner viewPager;

  public LimitedUnlockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLimitedUnlock, @NonNull Flow flowImage,
      @NonNull FastTextView closeButton, @NonNull RoundedImageView ivLimitedTimeTitle,
      @NonNull FastTextView unlockAllButton, @NonNull RoundedImageView tvDialogLimitedTitle,
      @NonNull FastTextView tvLastTimeText, @NonNull FastTextView tvLimitedTimeText,
      @NonNull CountdownTextView tvPayCountdown, @NonNull Banner viewPager) {
    this.rootView = rootView;
    this.clLimitedUnlock = clLimitedUnlock;
    this.flowImage = flowImage;
    this.closeButton = closeButton;
    this.ivLimitedTimeTitle = ivLimitedTimeTitle;
    this.unlockAllButton = unlockAllButton;
    this.tvDialogLimitedTitle = tvDialogLimitedTitle;
    this.tvLastTimeText = tvLastTimeText;
    this.tvLimitedTimeText = tvLimitedTimeText;
    this.tvPayCountdown = tvPayCountdown;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot
    // stays false, and attaching is done in the next step, so the view returned here is always the
    // inflated root and never the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_limited_unlock_ad_skit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedUnlockDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order, so when several ids are absent only the first in this sequence is
    // reported, and restoring it can expose the next one on a later run.
    missingId: {
      id = R.id.cl_limited_unlock;
      // Each lookup searches the subtrees of rootView's children. The declared type is checked at
      // assignment, so a view of another class under this id fails with a ClassCastException
      // rather than reaching the null check.
      ConstraintLayout clLimitedUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clLimitedUnlock == null) {
        break missingId;
      }

      id = R.id.flow_image;
      Flow flowImage = ViewBindings.findChildViewById(rootView, id);
      if (flowImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FastTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_limited_time_title;
      RoundedImageView ivLimitedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_unlock_all_skit;
      FastTextView unlockAllButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_limited_title;
      RoundedImageView tvDialogLimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLimitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_time_text;
      FastTextView tvLastTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeText == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_text;
      FastTextView tvLimitedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_countdown;
      CountdownTextView tvPayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCountdown == null) {
        break missingId;
      }

      id = R.id.view_pager;
      Banner viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root class throws a ClassCastException here.
      return new LimitedUnlockDialogBinding((ConstraintLayout) rootView, clLimitedUnlock,
          flowImage, closeButton, ivLimitedTimeTitle, unlockAllButton, tvDialogLimitedTitle,
          tvLastTimeText, tvLimitedTimeText, tvPayCountdown, viewPager);
    }
    // Converts the id left over from the break into its full resource name. For example, when only
    // the Flow is absent the message ends in id/flow_image, which names the layout id that must be
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
