/*
 * Holds typed references to the four views of the activity_search_results layout and inflates that
 * layout through the data binding library. The one-argument inflate delegates to the two-argument
 * form with the default binding component, and inflateInternal creates the concrete binding for
 * the layout. The views are final fields assigned only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import renvoro.cn.xiafan.view.LoadStateView;

public abstract class ActivitySearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editSearch, ImageView ivBack, LoadStateView loadStateView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.loadStateView = loadStateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root's layout params are not resolved
    // against any container and the caller must add the root itself.
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, R.layout.activity_search_results, null, false, component);
  }
}
