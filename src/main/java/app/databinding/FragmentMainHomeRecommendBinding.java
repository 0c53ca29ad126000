/*
 * Abstract data-binding class for the fragment_main_home_recommend layout: it holds a container
 * FrameLayout, a ZaltalinPlayerControlsView and a Space, plus a bindable CategoryViewModel. A
 * subclass supplies the views through the constructor and implements setViewModel. getViewModel
 * returns whatever that implementation stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import viewmodel.CategoryViewModel;

import renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView;

public abstract class FragmentMainHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecommendContainer;

  @NonNull
  public final ZaltalinPlayerControlsView playerControls;

  @NonNull
  public final Space spacer;

  /**
   * Starts null and is returned as-is by getViewModel.
   */
  @Bindable
  public CategoryViewModel mViewModel;

  /**
   * Views are assigned by parameter name, so a subclass must pass the container, the player
   * controls and the spacer in this order.
   */
  public FragmentMainHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecommendContainer, ZaltalinPlayerControlsView playerControls, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecommendContainer = flRecommendContainer;
    this.playerControls = playerControls;
    this.spacer = spacer;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and the view model stays unset until
    // setViewModel is called.
    return ViewDataBinding.<FragmentMainHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_main_home_recommend, null, false, component);
  }
}
