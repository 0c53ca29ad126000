/*
 * Binds the seventeen required child views of the dialog_reward_ad_confirm layout to typed final
 * fields. The two inflate overloads inflate the layout and pass its root to bind. bind searches
 * under that root for every id in turn and constructs the binding only when all of them are found,
 * so every field is non-null. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id it could not find. getRoot hands back the root ConstraintLayout that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.nortara.core.view.CountdownTextView;

public final class RewardAdConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayLimitedTime;

  @NonNull
  public final ConstraintLayout clRewardRoot;

  @NonNull
  public final Flow flowImage;

  /**
   * A plain ImageView under R.id.iv_close. The unlock dialog binding reads the same id as a
   * FastTextView, so each layout must keep its own view class under that id.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final RoundedImageView ivGoldVip;

  @NonNull
  public final RoundedImageView ivVipExclusive;

  @NonNull
  public final RoundedImageView ivVipMassiveZaltalin;

  /**
   * A plain TextView under R.id.tv_ad_unlock, unlike most text fields here, which are
   * FastTextView.
   */
  @NonNull
  public final TextView adUnlockText;

  @NonNull
  public final FastTextView tvFaster;

  @NonNull
  public final FastTextView tvFreeAd;

  @NonNull
  public final FastTextView tvLastTimeText;

  @NonNull
  public final FastTextView tvLimitedTimeText;

  @NonNull
  public final CountdownTextView tvPayCountdown;

  @NonNull
  public final FastTextView tvPrivilegeZaltalin;

  @NonNull
  public final FastTextView tvVipSecondText;

  /**
   * Bound from R.id.tv_vip_unlock.
   */
  @NonNull
  public final FastTextView vipUnlockText;

  public RewardAdConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayLimitedTime, @NonNull ConstraintLayout clRewardRoot,
      @NonNull Flow flowImage, @NonNull ImageView closeImage, @NonNull RoundedImageView ivContent,
      @NonNull RoundedImageView ivGoldVip, @NonNull RoundedImageView ivVipExclusive,
      @NonNull RoundedImageView ivVipMassiveZaltalin, @NonNull TextView adUnlockText,
      @NonNull FastTextView tvFaster, @NonNull FastTextView tvFreeAd,
      @NonNull FastTextView tvLastTimeText, @NonNull FastTextView tvLimitedTimeText,
      @NonNull CountdownTextView tvPayCountdown, @NonNull FastTextView tvPrivilegeZaltalin,
      @NonNull FastTextView tvVipSecondText, @NonNull FastTextView vipUnlockText) {
    this.rootView = rootView;
    this.clPayLimitedTime = clPayLimitedTime;
    this.clRewardRoot = clRewardRoot;
    this.flowImage = flowImage;
    this.closeImage = closeImage;
    this.ivContent = ivContent;
    this.ivGoldVip = ivGoldVip;
    this.ivVipExclusive = ivVipExclusive;
    this.ivVipMassiveZaltalin = ivVipMassiveZaltalin;
    this.adUnlockText = adUnlockText;
    this.tvFaster = tvFaster;
    this.tvFreeAd = tvFreeAd;
    this.tvLastTimeText = tvLastTimeText;
    this.tvLimitedTimeText = tvLimitedTimeText;
    this.tvPayCountdown = tvPayCountdown;
    this.tvPrivilegeZaltalin = tvPrivilegeZaltalin;
    this.tvVipSecondText = tvVipSecondText;
    this.vipUnlockText = vipUnlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the inflated root. Attaching
    // happens only through addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_reward_ad_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id checked first is reported first. If both cl_reward_root and tv_faster are absent,
    // only cl_reward_root appears in the exception until it is restored.
    missingId: {
      id = R.id.cl_pay_limited_time;
      // Lookups cover the subtrees of rootView's children. A view of a different class under a
      // listed id throws a ClassCastException on assignment instead of being treated as missing.
      ConstraintLayout clPayLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (clPayLimitedTime == null) {
        break missingId;
      }

      id = R.id.cl_reward_root;
      ConstraintLayout clRewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRewardRoot == null) {
        break missingId;
      }

      id = R.id.flow_image;
      Flow flowImage = ViewBindings.findChildViewById(rootView, id);
      if (flowImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Any ImageView subclass found under iv_close satisfies this field.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundedImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_gold_vip;
      RoundedImageView ivGoldVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_exclusive;
      RoundedImageView ivVipExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivVipExclusive == null) {
        break missingId;
      }

      id = R.id.iv_vip_massive_zaltalin;
      RoundedImageView ivVipMassiveZaltalin = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMassiveZaltalin == null) {
        break missingId;
      }

      id = R.id.tv_ad_unlock;
      // Any TextView subclass, FastTextView included, satisfies this field because the declared
      // type is the plain TextView.
      TextView adUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (adUnlockText == null) {
        break missingId;
      }

      id = R.id.tv_faster;
      FastTextView tvFaster = ViewBindings.findChildViewById(rootView, id);
      if (tvFaster == null) {
        break missingId;
      }

      id = R.id.tv_free_ad;
      FastTextView tvFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAd == null) {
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

      id = R.id.tv_privilege_zaltalin;
      FastTextView tvPrivilegeZaltalin = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeZaltalin == null) {
        break missingId;
      }

      id = R.id.tv_vip_second_text;
      FastTextView tvVipSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSecondText == null) {
        break missingId;
      }

      id = R.id.tv_vip_unlock;
      FastTextView vipUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockText == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups return a view. The cast requires a
      // ConstraintLayout root, or it throws a ClassCastException after the lookups have already
      // passed.
      return new RewardAdConfirmBinding((ConstraintLayout) rootView, clPayLimitedTime, clRewardRoot,
          flowImage, closeImage, ivContent, ivGoldVip, ivVipExclusive, ivVipMassiveZaltalin, adUnlockText,
          tvFaster, tvFreeAd, tvLastTimeText, tvLimitedTimeText, tvPayCountdown, tvPrivilegeZaltalin,
          tvVipSecondText, vipUnlockText);
    }
    // id still holds the lookup that failed. For example, if tv_faster is absent but the nine ids
    // checked before it are present, id is R.id.tv_faster and the message ends with id/tv_faster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
