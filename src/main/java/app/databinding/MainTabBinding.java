/*
 * Concrete binding for the main category layout: it maps twelve slots onto MainCategoryBinding's
 * views plus its own root ConstraintLayout. The only work executeBindings does is applying
 * system-bar padding to the root, gated by bit 0x2, which invalidateAll sets from the constructor.
 * setViewModel only stores the model in mViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import bindingadapter.StatusBarUtil;

import viewmodel.CategoryViewModel;

public class MainTabBinding extends MainCategoryBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, is narrowed to 0x2 by the constructor's invalidateAll, and is reset to 0 by
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 is the root layout, and 1 to 11 come from viewIdMap, one slot per entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  public MainTabBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, coordinator is slot 1 but the second
    // argument and appBar is slot 2 but the first, so each cast must line up with the viewIdMap
    // entry for its slot.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (CoordinatorLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[3]
        , (Group) bindings[7]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[6]
        , (Space) bindings[8]
        , (TabLayout) bindings[9]
        , (FastTextView) bindings[5]
        , (FastTextView) bindings[4]
        , (ViewPager2) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 is routed to setViewModel. Other ids return false, and a value that is not a
    // CategoryViewModel fails the cast.
    if (13 == variableId) {
      setViewModel((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoryViewModel viewModel) {
    // Sets no dirty bit and requests no rebind, so this call by itself schedules no binding pass.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a bit set by another thread after the copy for the
    // next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only 0x2 is tested, so once a pass clears it, the padding is applied again only after
    // another invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

        StatusBarUtil.applySystemBarPadding(this.rootLayout, false, true, false, false);
    }
  }

  static {
    includedLayouts = null;

    // The eleven ids map to slots 1 to 11. The root in slot 0 has no entry here.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl, 1);
    viewIdMap.put(R.id.abl, 2);
    viewIdMap.put(R.id.ctl, 3);
    viewIdMap.put(R.id.tv_recently_watched, 4);
    viewIdMap.put(R.id.tv_history_record, 5);
    viewIdMap.put(R.id.rv_history_record, 6);
    viewIdMap.put(R.id.group_history_record, 7);
    viewIdMap.put(R.id.space_tab, 8);
    viewIdMap.put(R.id.tl_tab, 9);
    viewIdMap.put(R.id.iv_search, 10);
    viewIdMap.put(R.id.vp, 11);
  }

}
