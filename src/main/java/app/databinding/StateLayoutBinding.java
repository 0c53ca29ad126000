/*
 * Holds a progress bar, an error image, error and empty texts, and a retry text view for
 * R.layout.layout_state, with no bound variables. Unlike the activity bindings, inflate here
 * accepts a parent and an attachToRoot flag and forwards both to inflateInternal. This lets the
 * layout be placed inside an existing container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

public abstract class StateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final FastTextView emptyText;

  @NonNull
  public final FastTextView errorText;

  @NonNull
  public final FastTextView retryButton;

  public StateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, ProgressBar loadingProgress, FastTextView emptyText,
      FastTextView errorText, FastTextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.loadingProgress = loadingProgress;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component. LayoutInflater ignores attachToRoot when root is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whatever attachToRoot is, so callers reach the views through the fields
    // either way.
    return (StateLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_state, root, attachToRoot, component);
  }
}
