/*
 * Looks up the nine child views of the dialog_wx_login layout by id and stores them, with the
 * ConstraintLayout root, in an immutable holder that serves as the dialog's view binding. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks the views one at a
 * time in declaration order and throws a NullPointerException naming the first id it cannot find,
 * so no partly built holder is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

public final class WxLoginDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatCheckBox cbLogin;

  @NonNull
  public final ConstraintLayout clLoginBg;

  @NonNull
  public final RoundedImageView ivClose;

  @NonNull
  public final RoundedImageView ivWxImg;

  @NonNull
  public final FastTextView tvCheckHint;

  @NonNull
  public final FastTextView tvLoginBtnWx;

  @NonNull
  public final FastTextView tvWxLoginContext;

  @NonNull
  public final FastTextView tvWxLoginTitle;

  @NonNull
  public final FastTextView tvWxLoginTrems;

  public WxLoginDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatCheckBox cbLogin, @NonNull ConstraintLayout clLoginBg,
      @NonNull RoundedImageView ivClose, @NonNull RoundedImageView ivWxImg,
      @NonNull FastTextView tvCheckHint, @NonNull FastTextView tvLoginBtnWx,
      @NonNull FastTextView tvWxLoginContext, @NonNull FastTextView tvWxLoginTitle,
      @NonNull FastTextView tvWxLoginTrems) {
    this.rootLayout = rootLayout;
    this.cbLogin = cbLogin;
    this.clLoginBg = clLoginBg;
    this.ivClose = ivClose;
    this.ivWxImg = ivWxImg;
    this.tvCheckHint = tvCheckHint;
    this.tvLoginBtnWx = tvLoginBtnWx;
    this.tvWxLoginContext = tvWxLoginContext;
    this.tvWxLoginTitle = tvWxLoginTitle;
    this.tvWxLoginTrems = tvWxLoginTrems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so when a view is absent the break leaves id at
    // that view: if tv_check_hint is missing, the four earlier lookups succeed and the message
    // names tv_check_hint.
    missingId: {
      id = R.id.cb_login;
      AppCompatCheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.cl_login_bg;
      // findChildViewById searches the descendants of rootView, so views nested inside this inner
      // layout are still found from the root.
      ConstraintLayout clLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RoundedImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_img;
      RoundedImageView ivWxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWxImg == null) {
        break missingId;
      }

      id = R.id.tv_check_hint;
      FastTextView tvCheckHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckHint == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_wx;
      FastTextView tvLoginBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_context;
      FastTextView tvWxLoginContext = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginContext == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_title;
      FastTextView tvWxLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_trems;
      FastTextView tvWxLoginTrems = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginTrems == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new WxLoginDialogBinding((ConstraintLayout) rootView, cbLogin, clLoginBg, ivClose,
          ivWxImg, tvCheckHint, tvLoginBtnWx, tvWxLoginContext, tvWxLoginTitle, tvWxLoginTrems);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
