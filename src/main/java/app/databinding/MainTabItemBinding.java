/*
 * Binds one main tab item layout: a FastTextView label and a RoundedView dot inside a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which resolves
 * both children and returns a binding only if both exist. Otherwise it throws with the missing
 * view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedView;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FastTextView tvText;

  @NonNull
  public final RoundedView vRedDot;

  public MainTabItemBinding(@NonNull ConstraintLayout root, @NonNull FastTextView tvText,
      @NonNull RoundedView vRedDot) {
    this.root = root;
    this.tvText = tvText;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the view happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_text is absent, the break happens with id still R.id.tv_text, so v_red_dot is never
    // looked up and the error names tv_text.
    missingId: {
      id = R.id.tv_text;
      FastTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      RoundedView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new MainTabItemBinding((ConstraintLayout) rootView, tvText, vRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
