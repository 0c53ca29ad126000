/*
 * Concrete settings binding that maps six slots, the root plus five views from viewIdMap, and
 * passes the five views to SettingsBinding. It binds no data: invalidateAll marks bit 0x1 and
 * requests a pass. executeBindings then clears the flags without touching any view, so the pass
 * only returns hasPendingBindings to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

public class SettingsImplBinding extends SettingsBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 until invalidateAll sets it to 0x1; executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  public SettingsImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots; slot 0 is the root and has no viewIdMap entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public SettingsImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow SettingsBinding's order, not slot order: the Flow comes from slot 3, the
    // image from 1, the switch from 5, and the two labels from 4 and 2.
    super(bindingComponent, root, 0
        , (Flow) bindings[3]
        , (ImageView) bindings[1]
        , (SwitchCompat) bindings[5]
        , (FastTextView) bindings[4]
        , (FastTextView) bindings[2]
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
    // Clearing still matters because hasPendingBindings reads these flags. Without the reset it
    // would keep reporting pending work.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  static {
    includedLayouts = null;

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.flow_item_card, 3);
    viewIdMap.put(R.id.tv_personalise, 4);
    viewIdMap.put(R.id.switch_personalise, 5);
  }

}
