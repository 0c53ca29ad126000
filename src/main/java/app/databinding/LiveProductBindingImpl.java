/*
 * Copies a LiveProduct's cover, discount price and coupon price into the card's views. setProduct
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the
 * dirty bits under the lock, clears them, and pushes the three values through the image and text
 * adapters. The constructor resolves views from the mapped bindings array, clears their tags and
 * calls invalidateAll, so the first pass runs even before any product is set.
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

import bindingadapter.ImageBindingAdapter;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.distribution.bean.response.LiveProduct;

public class LiveProductBindingImpl extends LiveProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps this id to array slot 4, which the constructor casts to FastTextView for
    // tvLivingCpsShow. No value is bound to it, so executeBindings never writes to it.
    sViewsWithIds.put(R.id.tv_living_cps_show, 4);
  }

  @NonNull
  public final ConstraintLayout root;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public LiveProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the bindings array to slots 0 to 4: the root in slot 0 plus the four child
    // views the constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LiveProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (FastTextView) bindings[4]
        , (FastTextView) bindings[3]
        , (FastTextView) bindings[2]
        );
    // Tags are cleared once the views have been found. The three views cleared here are the ones
    // executeBindings writes to.
    this.coverImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvProductDiscount.setTag(null);
    this.nowCouponPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2. executeBindings tests the mask 0x3, so this bit alone forces a full
        // refresh of all three views.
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
    // Only variable id 7 is accepted, which is the same id setProduct notifies. Any other id
    // returns false and leaves the binding unchanged. If id 7 arrives with a value that is not a
    // LiveProduct, the cast throws ClassCastException.
    if (7 == variableId) {
      setProduct((LiveProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable LiveProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and reset the flags.
      // An update that races with a pass is therefore either picked up by that pass or kept for
      // the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags happen in one locked step. Changes made while the views are
      // being written set new bits and lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productNowCouponPrice = null;
    java.lang.String productCover = null;
    java.lang.String productDiscountPrice = null;
    LiveProduct product = mProduct;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null product the three strings stay null and are still passed to the adapters, so
      // the views do not keep the previous product's values.
      if (product != null) {
        // read product.nowCouponPrice
        productNowCouponPrice = product.getNowCouponPrice();
        // read product.cover
        productCover = product.getCover();
        // read product.discountPrice
        productDiscountPrice = product.getDiscountPrice();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadImage(this.coverImage, productCover);
      TextViewBindingAdapter.setText(this.tvProductDiscount, productDiscountPrice);
      TextViewBindingAdapter.setText(this.nowCouponPriceText, productNowCouponPrice);
    }
  }
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
