package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

import renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView;
import renvoro.cn.xiafan.view.LoadStateView;

import qa.CategoryViewModel;

/**
 * Abstract binding for R.layout.fragment_main_home_follow, with eleven views and a
 * CategoryViewModel variable.
 */
public abstract class HomeFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final ZaltalinPlayerControlsView playerControls;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final Space spacer;

  @NonNull
  public final FastTextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vEmpty;

  @Bindable
  public CategoryViewModel mViewModel;

  /**
   * Several parameters share a type (two RecyclerViews, three plain Views). A subclass that swaps
   * two of them still compiles but binds the wrong views.
   */
  public HomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LoadStateView loadStateView,
      ZaltalinPlayerControlsView playerControls, RecyclerView rvList, RecyclerView rvFollow,
      Space spacer, FastTextView tvTitle, TextView tvHint, View vTop, View vBottom, View vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.loadStateView = loadStateView;
    this.playerControls = playerControls;
    this.rvList = rvList;
    this.rvFollow = rvFollow;
    this.spacer = spacer;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.vTop = vTop;
    this.vBottom = vBottom;
    this.vEmpty = vEmpty;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<HomeFollowBinding>inflateInternal(inflater, R.layout.fragment_main_home_follow, null, false, component);
  }
}
