/*
 * Abstract binding for the fragment_main_category layout: it keeps final references to eleven
 * views and a bindable CategoryViewModel. The inflate helpers build the layout through
 * ViewDataBinding.inflateInternal with no parent and attach set to false. The concrete subclass
 * returned by inflation decides what setViewModel does with the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import viewmodel.CategoryViewModel;

public abstract class MainCategoryBinding extends ViewDataBinding {

  /**
   * Read back by getViewModel and written by subclasses in setViewModel.
   */
  @Bindable
  public CategoryViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Group groupHistoryRecord;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Space tabSpace;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final FastTextView historyRecordTitle;

  @NonNull
  public final FastTextView recentlyWatchedTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in exactly this order,
   * from appBar first to vp last.
   */
  public MainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator,
      CollapsingToolbarLayout collapsingToolbar, Group groupHistoryRecord, ImageView searchIcon,
      RecyclerView historyList, Space tabSpace, TabLayout tlTab,
      FastTextView historyRecordTitle, FastTextView recentlyWatchedTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.collapsingToolbar = collapsingToolbar;
    this.groupHistoryRecord = groupHistoryRecord;
    this.searchIcon = searchIcon;
    this.historyList = historyList;
    this.tabSpace = tabSpace;
    this.tlTab = tlTab;
    this.historyRecordTitle = historyRecordTitle;
    this.recentlyWatchedTitle = recentlyWatchedTitle;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout extends this class. A null parent
    // with attach false leaves it to the caller to add the root to a container.
    return (MainCategoryBinding)ViewDataBinding.inflateInternal(inflater,
    R.layout.fragment_main_category, 
    null, 
    false, 
    component);
  }
}
