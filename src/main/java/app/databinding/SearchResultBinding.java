/*
 * Concrete binding for the search results screen: a root ConstraintLayout plus an image view, an
 * edit text, a recycler view and a load-state view, which it passes up to
 * ActivitySearchResultsBinding. No data variables are bound. executeBindings only applies
 * system-bar padding to the root when bit 0x1, set by the constructor's invalidateAll, is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import bindingadapter.StatusBarUtil;

import renvoro.cn.xiafan.view.LoadStateView;

public class SearchResultBinding extends ActivitySearchResultsBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root and 1 to 4 come from viewIdMap. The constructor passes them to the
    // parent in the order 2, 1, 4, 3 to match its parameter order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public SearchResultBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (ImageView) bindings[1]
        , (LoadStateView) bindings[4]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared here; the other four views are found through viewIdMap.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are taken and cleared under one lock, so hasPendingBindings reports false once the
        // pass has started.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The padding applies on the first pass after construction and then only after another
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        StatusBarUtil.applySystemBarPadding(this.rootLayout, false, true, false, false);
    }
  }

  static {
    includedLayouts = null;

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.ed_search, 2);
    viewIdMap.put(R.id.rv_search_result_list, 3);
    viewIdMap.put(R.id.lsv, 4);
  }
}
