/*
 * Five typed views of the zaltalin details screen with no data variables, plus factories that
 * inflate activity_zaltalin_details. Inflation goes through ViewDataBinding.inflateInternal, which
 * builds the tree and returns a concrete subclass. A subclass such as ZaltalinPlayerBinding fills
 * the final fields through this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

import renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView;
import renvoro.cn.xiafan.view.TouchEdgeConstraintLayout;

/**
 * Abstract binding for R.layout.activity_zaltalin_details; the concrete subclass fills these five
 * views from the inflated tree.
 */
public abstract class ZaltalinDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZaltalinPlayerControlsView pcv;

  @NonNull
  public final TouchEdgeConstraintLayout rootLayout;

  @NonNull
  public final FastTextView titleView;

  public ZaltalinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, ZaltalinPlayerControlsView pcv,
      TouchEdgeConstraintLayout rootLayout, FastTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.pcv = pcv;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ZaltalinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's process-wide default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltalinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<ZaltalinDetailsBinding>inflateInternal(inflater, R.layout.activity_zaltalin_details, null, false, component);
  }
}
