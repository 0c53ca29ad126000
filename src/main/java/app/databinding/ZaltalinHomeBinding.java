/*
 * Abstract binding for the zaltalin home screen, with six view references, a bindable Zaltalin and
 * inflate factories for activity_zaltalin_home. ZaltalinHomeBindingImpl passes its mapped views to
 * the constructor and overrides setZaltalin to store the item, mark it dirty and schedule a
 * rebind. getZaltalin then returns that stored value. All view fields are final and set once, in
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.view.TouchEdgeConstraintLayout;

/**
 * Abstract binding for R.layout.activity_zaltalin_home; ZaltalinHomeBindingImpl binds the title of mZaltalin
 * into tvTitle.
 */
public abstract class ZaltalinHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLightBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TouchEdgeConstraintLayout touchLayout;

  @NonNull
  public final FastTextView tvTitle;

  @NonNull
  public final View vTouch;

  /**
   * Written by setZaltalin. Its variable id is 9 in ZaltalinHomeBindingImpl, not the 5 used by the other
   * Zaltalin layouts.
   */
  @Bindable
  public Zaltalin mZaltalin;

  public ZaltalinHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLightBack, RecyclerView rv,
      TouchEdgeConstraintLayout touchLayout, FastTextView tvTitle, View vTouch) {
    // Views are stored in parameter order, which ZaltalinHomeBindingImpl must match when casting
    // its binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLightBack = ivLightBack;
    this.rv = rv;
    this.touchLayout = touchLayout;
    this.tvTitle = tvTitle;
    this.vTouch = vTouch;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }

  @NonNull
  public static ZaltalinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The deprecated overload below does the work; this one only supplies DataBindingUtil's
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltalinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller must attach the returned root.
    return ViewDataBinding.<ZaltalinHomeBinding>inflateInternal(inflater, R.layout.activity_zaltalin_home, null, false, component);
  }
}
