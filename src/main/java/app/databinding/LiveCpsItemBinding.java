/*
 * Binds a LiveProduct and a LiveInfo onto four text views of the item layout held by
 * LiveInfoDetailBinding. Each setter stores its value, sets its own dirty bit, notifies its
 * property id and requests a rebind. executeBindings later copies and clears the bits under the
 * lock and refreshes only the views whose source changed. The constructor maps nine view slots,
 * clears the view tags and calls invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.youth.banner.Banner;

import renvoro.cn.xiafan.distribution.bean.response.LiveInfo;
import renvoro.cn.xiafan.distribution.bean.response.LiveProduct;

public class LiveCpsItemBinding extends LiveInfoDetailBinding {

  /**
   * Null because the layout maps no included layouts.
   */
  @Nullable
  public static final IncludedLayouts includedLayouts;

  /**
   * Maps layout ids to binding slots 5 to 8 and is filled once in the static block.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout3;

  /**
   * Bit set of pending changes, guarded by synchronized(this). The -1 start is replaced by 0x4
   * when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public LiveCpsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 is the root ConstraintLayout, 1 to 4 are views found without a viewIdMap
    // entry, and 5 to 8 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public LiveCpsItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so each cast must match the
    // view that the slot actually holds.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (Banner) bindings[6]
        , (FastTextView) bindings[3]
        , (FastTextView) bindings[7]
        , (FastTextView) bindings[1]
        , (FastTextView) bindings[8]
        , (FastTextView) bindings[2]
        , (FastTextView) bindings[4]
        );
    this.rootLayout3 = (ConstraintLayout) bindings[0];
    // The root and the four bound text views have their tags cleared once mapping is done with
    // them.
    this.rootLayout3.setTag(null);
    this.tvLiveTitle.setTag(null);
    this.tvLivePrice.setTag(null);
    this.tvLiveStatus.setTag(null);
    this.tvLiveCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit. Both masks used in executeBindings, 0x5 and 0x6, contain
        // this bit, so both groups of views refresh.
        dirtyFlags = 0x4L;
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
    // Ids 7 and 6 match the ids the two setters pass to notifyPropertyChanged. Any other id is
    // left unset and reported with false, and a value of the wrong type fails the cast.
    if (7 == variableId) {
      setLiveProduct((LiveProduct) variable);
    }
    else if (6 == variableId) {
      setLiveInfo((LiveInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveProduct(@Nullable LiveProduct liveProduct) {
    this.mLiveProduct = liveProduct;
    synchronized(this) {
      // The OR keeps bits from earlier calls that have not been bound yet.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Only schedules a pass; the views change when executeBindings runs.
    super.requestRebind();
  }

  public void setLiveInfo(@Nullable LiveInfo liveInfo) {
    this.mLiveInfo = liveInfo;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes made inside the two objects reach the views
    // only through the setters or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setter that runs after the copy leaves its bit
    // for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveProduct liveProduct = this.mLiveProduct;
    java.lang.String nowCouponPrice = null;
    LiveInfo liveInfo = this.mLiveInfo;
    java.lang.String oldPrice = null;
    java.lang.String author_name = null;
    java.lang.String onlineNumStr = null;

    // 0x1 marks the product as changed, 0x2 the live info, 0x4 a full rebind
    if ((dirtyFlags & 0x5L) != 0) {



            // A null product leaves both strings null, and they are still written below, so the
            // two texts clear.
            if (liveProduct != null) {
                // read liveProduct.nowCouponPrice
                nowCouponPrice = liveProduct.getNowCouponPrice();
                // read liveProduct.oldPrice
                oldPrice = liveProduct.getOldPrice();
            }
    }
    // Example: after only setLiveInfo the flags are 0x2. Since 0x2 & 0x5 is 0, the product texts
    // keep their old values, while 0x2 & 0x6 is 2, so the info texts refresh.
    if ((dirtyFlags & 0x6L) != 0) {



            if (liveInfo != null) {
                // read liveInfo.author_name
                author_name = liveInfo.getAuthor_name();
                // read liveInfo.onlineNumStr
                onlineNumStr = liveInfo.getOnlineNumStr();
            }
    }
    // The writes use the same masks as the reads, so a group's views are set only in a pass that
    // just read that group's values.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.tvLiveTitle, nowCouponPrice);
        TextViewBindingAdapter.setText(this.tvLiveCount, oldPrice);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvLivePrice, author_name);
        TextViewBindingAdapter.setText(this.tvLiveStatus, onlineNumStr);
    }
  }

  static {
    includedLayouts = null;

    // Runs once at class load, before any constructor passes this map to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_live_cps_root, 5);
    viewIdMap.put(R.id.live_view_pager, 6);
    viewIdMap.put(R.id.tv_live_discount, 7);
    viewIdMap.put(R.id.tv_live_unit, 8);
  }

}
