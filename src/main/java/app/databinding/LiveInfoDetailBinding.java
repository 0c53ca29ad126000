/*
 * Abstract binding that exposes eight views of a live-detail layout as final fields and holds two
 * data variables, a LiveInfo and a LiveProduct. The @Bindable annotation registers both fields as
 * bindable properties of the data binding library, so bindings can read them and change
 * notifications can be raised for them. Views are set once in the constructor, whose parameter
 * order differs from the field order, so callers must follow the constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.FastTextView;
import com.youth.banner.Banner;

import renvoro.cn.xiafan.distribution.bean.response.LiveInfo;
import renvoro.cn.xiafan.distribution.bean.response.LiveProduct;

public abstract class LiveInfoDetailBinding extends ViewDataBinding {
  @Bindable
  public LiveInfo mLiveInfo;

  @Bindable
  public LiveProduct mLiveProduct;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clLiveingDetail;

  @NonNull
  public final FastTextView tvLiveCount;

  @NonNull
  public final FastTextView tvLiveDesc;

  @NonNull
  public final FastTextView tvLivePrice;

  @NonNull
  public final FastTextView tvLiveStatus;

  @NonNull
  public final FastTextView tvLiveTag;

  @NonNull
  public final FastTextView tvLiveTitle;

  public LiveInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveingDetail, Banner banner, FastTextView tvLiveTitle,
      FastTextView tvLiveDesc, FastTextView tvLivePrice, FastTextView tvLiveTag,
      FastTextView tvLiveStatus, FastTextView tvLiveCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveingDetail = clLiveingDetail;
    this.banner = banner;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLivePrice = tvLivePrice;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveCount = tvLiveCount;
  }
}
