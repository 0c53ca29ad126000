/*
 * View binding for the activity_vip layout. inflate creates the view tree, optionally adds it to a
 * parent and hands it to bind, which resolves sixteen child views by id in a fixed order and wraps
 * them with the root in an immutable holder. The lookups share one id variable and one labeled
 * block, so the first absent view stops the scan and produces a NullPointerException naming that
 * view's resource. Field names follow the layout ids except rvProducts, which is looked up as
 * rv_product_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.nortara.core.view.CountdownTextView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; every other field is a descendant that bind
   * found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clPay;

  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final ImageView ivAgreeTerms;

  @NonNull
  public final ImageView ivAgreeTermsTips;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llVipPrivilegeList;

  /**
   * Looked up under rv_product_list, not an id matching this field's name, so renaming either side
   * means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final FastTextView tvAgreeTermsTips;

  @NonNull
  public final FastTextView tvAlipay;

  @NonNull
  public final TextView tvContinuous;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * Typed as CountdownTextView, so the view under tv_pay_discount must be that class; the generic
   * result of findChildViewById is cast on assignment in bind, and any other class fails there
   * with ClassCastException.
   */
  @NonNull
  public final CountdownTextView tvPayDiscount;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final AppCompatTextView tvVipPrivilege;

  @NonNull
  public final AppCompatTextView tvVipProduct;

  @NonNull
  public final FastTextView tvWechatPay;

  /**
   * Stores the views exactly as given with no checks, so only bind guarantees that every argument
   * was actually found.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clPay, @NonNull FrameLayout flTopLayout,
      @NonNull ImageView ivAgreeTerms, @NonNull ImageView ivAgreeTermsTips,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llVipPrivilegeList,
      @NonNull RecyclerView rvProducts, @NonNull FastTextView tvAgreeTermsTips,
      @NonNull FastTextView tvAlipay, @NonNull TextView tvContinuous,
      @NonNull AppCompatTextView tvPay, @NonNull CountdownTextView tvPayDiscount,
      @NonNull TextView tvTerms, @NonNull AppCompatTextView tvVipPrivilege,
      @NonNull AppCompatTextView tvVipProduct, @NonNull FastTextView tvWechatPay) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.flTopLayout = flTopLayout;
    this.ivAgreeTerms = ivAgreeTerms;
    this.ivAgreeTermsTips = ivAgreeTermsTips;
    this.ivBack = ivBack;
    this.llVipPrivilegeList = llVipPrivilegeList;
    this.rvProducts = rvProducts;
    this.tvAgreeTermsTips = tvAgreeTermsTips;
    this.tvAlipay = tvAlipay;
    this.tvContinuous = tvContinuous;
    this.tvPay = tvPay;
    this.tvPayDiscount = tvPayDiscount;
    this.tvTerms = tvTerms;
    this.tvVipPrivilege = tvVipPrivilege;
    this.tvVipProduct = tvVipProduct;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params, and attachToParent is false
    // here so the root is added below at most once.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it is the id of the missing view.
    int id;
    // Each lookup breaks out of this block on null, and control reaches the return only when all
    // sixteen succeed.
    missingId: {
      id = R.id.cl_pay;
      RoundedConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.fl_top_layout;
      FrameLayout flTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_agree_terms;
      ImageView ivAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerms == null) {
        break missingId;
      }

      id = R.id.iv_agree_terms_tips;
      ImageView ivAgreeTermsTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTermsTips == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_vip_privilege_list;
      LinearLayoutCompat llVipPrivilegeList = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilegeList == null) {
        break missingId;
      }

      // The layout id differs from the field name rvProducts.
      id = R.id.rv_product_list;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_agree_terms_tips;
      FastTextView tvAgreeTermsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTermsTips == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      FastTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_continuous;
      TextView tvContinuous = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_discount;
      CountdownTextView tvPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_vip_privilege;
      AppCompatTextView tvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_vip_product;
      AppCompatTextView tvVipProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProduct == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      FastTextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, clPay, flTopLayout, ivAgreeTerms,
          ivAgreeTermsTips, ivBack, llVipPrivilegeList, rvProducts, tvAgreeTermsTips, tvAlipay,
          tvContinuous, tvPay, tvPayDiscount, tvTerms, tvVipPrivilege, tvVipProduct, tvWechatPay);
    }
    // Example: if the first fifteen lookups succeed but tv_wechat_pay is absent, id is
    // R.id.tv_wechat_pay and the message ends with its full resource name. Lookups after a missing
    // view are never tried, so only the first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
