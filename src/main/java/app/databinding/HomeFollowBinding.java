/*
 * Holds typed references to the eleven views of the fragment_main_home_follow layout and a
 * CategoryViewModel slot, all filled by a concrete subclass. The static inflate methods build the
 * view tree through ViewDataBinding.inflateInternal and return that subclass with every final
 * field set. Callers then hand a view model to setViewModel and read it back with getViewModel,
 * which only returns the mViewModel field.
 */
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

import viewmodel.CategoryViewModel;

public abstract class HomeFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFollowContainer;

  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final ZaltalinPlayerControlsView pcv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvGuideData;

  @NonNull
  public final Space spacer;

  @NonNull
  public final FastTextView tvGuideTitle;

  @NonNull
  public final TextView tvFollowExpand;

  @NonNull
  public final View vGuideBg;

  @NonNull
  public final View vFollowZaltalinMask;

  @NonNull
  public final View vEmpty;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns this field
   * unchanged.
   */
  @Bindable
  public CategoryViewModel mViewModel;

  public HomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFollowContainer, LoadStateView loadStateView,
      ZaltalinPlayerControlsView pcv, RecyclerView rvList, RecyclerView rvGuideData,
      Space spacer, FastTextView tvGuideTitle, TextView tvFollowExpand, View vGuideBg, View vFollowZaltalinMask, View vEmpty) {
    // The three leading arguments go straight to ViewDataBinding, and each view argument is stored
    // in its final field, so a subclass must pass the views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFollowContainer = flFollowContainer;
    this.loadStateView = loadStateView;
    this.pcv = pcv;
    this.rvList = rvList;
    this.rvGuideData = rvGuideData;
    this.spacer = spacer;
    this.tvGuideTitle = tvGuideTitle;
    this.tvFollowExpand = tvFollowExpand;
    this.vGuideBg = vGuideBg;
    this.vFollowZaltalinMask = vFollowZaltalinMask;
    this.vEmpty = vEmpty;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root is not added to any view group, so
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<HomeFollowBinding>inflateInternal(inflater, R.layout.fragment_main_home_follow, null, false, component);
  }
}
