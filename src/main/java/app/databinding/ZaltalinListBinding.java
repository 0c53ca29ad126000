/*
 * Abstract binding for the fragment_main_category_zaltalin layout. inflate creates it through
 * ViewDataBinding.inflateInternal with no parent and casts the layout's concrete binding back to
 * this type, so the caller attaches the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import renvoro.cn.xiafan.view.LoadStateView;

/**
 * Binding for the zaltalin list layout: a load-state view and a recycler view, with no variables.
 */
public abstract class ZaltalinListBinding extends ViewDataBinding {

  @NonNull
  public final LoadStateView lsv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views in parameter order, so subclasses pass lsv first and the recycler view
   * second.
   */
  public ZaltalinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadStateView lsv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lsv = lsv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ZaltalinListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; it is passed through as is.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaltalinListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZaltalinListBinding)ViewDataBinding.inflateInternal(inflater,
    R.layout.fragment_main_category_zaltalin, 
    null, 
    false, 
    component);
  }
}
