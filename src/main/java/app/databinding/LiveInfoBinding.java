/*
 * Holds the views of a live-stream item layout and the LiveInfo model shown in it. The class is
 * abstract, and a concrete subclass supplies setLiveInfo. The constructor receives each view
 * already resolved, then passes the binding component, root view and observable-field count up to
 * ViewDataBinding. Callers reach the views through the public final fields and read the current
 * model through getLiveInfo.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

import renvoro.cn.xiafan.distribution.bean.response.LiveInfo;

public abstract class LiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FastTextView tvCpsCoupon;

  @NonNull
  public final FastTextView tvCpsDiscount;

  @NonNull
  public final FastTextView tvLiveGiveaway;

  @NonNull
  public final FastTextView timeText;

  @NonNull
  public final FastTextView tvLiveingTitle;

  @NonNull
  public final FastTextView tvLuckyBag;

  @NonNull
  public final FastTextView tvMoreProduct;

  @NonNull
  public final FastTextView tvReceivePurchase;

  @Bindable
  public LiveInfo mLiveInfo;

  public LiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, Flow flow, GifImageView gifView, RoundedImageView avatar,
      RecyclerView list, FastTextView tvCpsCoupon, FastTextView tvCpsDiscount, FastTextView tvLiveGiveaway,
      FastTextView timeText, FastTextView tvLiveingTitle, FastTextView tvLuckyBag,
      FastTextView tvMoreProduct, FastTextView tvReceivePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.flow = flow;
    this.gifView = gifView;
    this.avatar = avatar;
    this.list = list;
    this.tvCpsCoupon = tvCpsCoupon;
    this.tvCpsDiscount = tvCpsDiscount;
    this.tvLiveGiveaway = tvLiveGiveaway;
    this.timeText = timeText;
    this.tvLiveingTitle = tvLiveingTitle;
    this.tvLuckyBag = tvLuckyBag;
    this.tvMoreProduct = tvMoreProduct;
    this.tvReceivePurchase = tvReceivePurchase;
  }

  /**
   * Abstract so that the concrete binding decides how a new model leads to a rebind. A null
   * argument is allowed by the annotation.
   */
  public abstract void setLiveInfo(@Nullable LiveInfo liveInfo);

  @Nullable
  public LiveInfo getLiveInfo() {
    return mLiveInfo;
  }
}
