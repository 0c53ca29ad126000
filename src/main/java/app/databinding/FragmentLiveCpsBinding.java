/*
 * Holds the recycler view and load-state view of the fragment_live_cps layout and inflates that
 * layout through the data binding library, with the one-argument inflate using the default binding
 * component.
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

public abstract class FragmentLiveCpsBinding extends ViewDataBinding {
  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view comes before the load-state view in the parameter list, the reverse of the
   * field declarations, so subclasses must pass them in this order.
   */
  public FragmentLiveCpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LoadStateView loadStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadStateView = loadStateView;
  }

  @NonNull
  public static FragmentLiveCpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveCpsBinding>inflateInternal(inflater, R.layout.fragment_live_cps, null, false, component);
  }
}
