/*
 * Holds typed references to the five views of the activity_search layout and inflates that layout
 * through the data binding library. Both inflate overloads end in inflateInternal, which builds
 * the concrete binding for this layout, and the one-argument form supplies the default binding
 * component. The view fields are final and set once in the constructor, so they point at the same
 * views for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FastTextView tvSearch;

  @NonNull
  public final TextView tvSearchTitle;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edSearch, ImageView ivBack, RecyclerView recyclerView,
      FastTextView tvSearch, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its own hierarchy.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
