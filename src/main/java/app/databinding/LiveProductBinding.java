/*
 * Abstract binding for a live product card. It keeps the cover image and three text views as final
 * fields and exposes the bound LiveProduct through getProduct. Subclasses implement setProduct;
 * LiveProductBindingImpl is the one shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.distribution.bean.response.LiveProduct;

public abstract class LiveProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FastTextView tvLivingCpsShow;

  @NonNull
  public final FastTextView tvProductDiscount;

  @NonNull
  public final FastTextView nowCouponPriceText;

  @Bindable
  public LiveProduct mProduct;

  public LiveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, FastTextView tvLivingCpsShow, FastTextView tvProductDiscount,
      FastTextView nowCouponPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tvLivingCpsShow = tvLivingCpsShow;
    this.tvProductDiscount = tvProductDiscount;
    this.nowCouponPriceText = nowCouponPriceText;
  }

  public abstract void setProduct(@Nullable LiveProduct product);

  @Nullable
  public LiveProduct getProduct() {
    return mProduct;
  }
}
