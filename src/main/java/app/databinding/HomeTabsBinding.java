/*
 * Abstract binding for the fragment_main_home layout, with four view fields and a
 * CategoryViewModel slot filled by a subclass such as HomeSearchBinding. That subclass passes its
 * mapped views in the order ivSearch, space, tlTab, vp. The inflate overloads create the tree
 * without a parent, and getViewModel returns whatever setViewModel last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.google.android.material.tabs.TabLayout;

import renvoro.cn.xiafan.zaltalin.ZaltalinViewPager;

import viewmodel.CategoryViewModel;

public abstract class HomeTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ZaltalinViewPager vp;

  @Bindable
  public CategoryViewModel mViewModel;

  public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, Space space, TabLayout tlTab, ZaltalinViewPager vp) {
    // Every view reference is final and set only here, so a subclass cannot swap views after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.space = space;
    this.tlTab = tlTab;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }
}
