/*
 * Abstract binding for the main screen layout. It holds a tab strip, a view pager, a divider, a
 * bottom spacer, and a floating view with its text, plus a CategoryViewModel field. The static
 * inflate methods inflate R.layout.activity_main with no parent and without attaching, then cast
 * the result. The caller must therefore attach getRoot() itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.core.extensions.FastViewPager;
import com.arc.fast.view.FastTextView;
import com.google.android.material.tabs.TabLayout;
import com.nortara.core.view.FloatingView;

import viewmodel.CategoryViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingView fvCs;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final FastTextView csText;

  @NonNull
  public final View divider;

  @NonNull
  public final FastViewPager vp;

  @Bindable
  public CategoryViewModel mViewModel;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingView fvCs, Space spaceBottom, TabLayout tlTab,
      FastTextView csText, View divider, FastViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvCs = fvCs;
    this.spaceBottom = spaceBottom;
    this.tlTab = tlTab;
    this.csText = csText;
    this.divider = divider;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is neither added to any container nor
    // given layout params from one.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
