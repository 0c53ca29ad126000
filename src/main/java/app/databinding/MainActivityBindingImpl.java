/*
 * Concrete binding for the main screen. It resolves six child views by id into a seven-slot array
 * and hands them to the base constructor. No view property is bound to data: executeBindings only
 * resets the dirty flags. setViewModel only stores the model, without setting a flag or requesting
 * a rebind, so the model is simply held for getViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.core.extensions.FastViewPager;
import com.arc.fast.view.FastTextView;
import com.google.android.material.tabs.TabLayout;
import com.nortara.core.view.FloatingView;

import viewmodel.CategoryViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 must match the constructor's casts. Slot 0 is the root, which is why
    // mapBindings is called with a count of 7. The id v_divide fills slot 3, which becomes the
    // divider field.
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(R.id.tl_tab, 2);
    sViewsWithIds.put(R.id.v_divide, 3);
    sViewsWithIds.put(R.id.space_bottom, 4);
    sViewsWithIds.put(R.id.fv_cs, 5);
    sViewsWithIds.put(R.id.tv_cs, 6);
  }

  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, fvCs
    // comes from slot 5 and vp from slot 1.
    super(bindingComponent, root, 0
        , (FloatingView) bindings[5]
        , (Space) bindings[4]
        , (TabLayout) bindings[2]
        , (FastTextView) bindings[6]
        , (View) bindings[3]
        , (FastViewPager) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 13 is accepted. Other ids return false, so the caller can tell that the variable
    // does not belong to this layout.
    if (13 == variableId) {
      setViewModel((CategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so a pass just marks the binding clean, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
