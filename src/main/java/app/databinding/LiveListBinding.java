/*
 * Binding for a root ConstraintLayout holding a recycler view and a load-state view, with no data
 * variables. Its only binding work is applying system-bar padding to the root. The constructor's
 * invalidateAll sets bit 0x1, and the next executeBindings pass consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jufeng66.ddju.R;

import bindingadapter.StatusBarUtil;

import renvoro.cn.xiafan.view.LoadStateView;

public class LiveListBinding extends FragmentLiveCpsBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * In the shown code this is -1 at first, 0x1 after invalidateAll, and 0 after each pass.
   */
  public long dirtyFlags = -1L;

  public LiveListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, and 1 and 2 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public LiveListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (LoadStateView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Because the flags are cleared under the lock, the padding is applied once per invalidateAll
    // rather than on every pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Only the second of the four booleans is true; StatusBarUtil decides which edge that flag
        // stands for.
        StatusBarUtil.applySystemBarPadding(this.rootLayout, false, true, false, false);
    }
  }

  static {
    includedLayouts = null;

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.live_recycler_view, 1);
    viewIdMap.put(R.id.lsv, 2);
  }
}
