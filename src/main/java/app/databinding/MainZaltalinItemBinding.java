/*
 * Declares the views and the bindable Zaltalin of one item layout. Unlike the other bindings here,
 * it has no inflate factory and no getter, so instances come from a subclass constructor and the
 * item is read through the public mZaltalin field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.data.entity.Zaltalin;

/**
 * Item binding. ZaltalinRedEnvelopeBinding fills its six views and renders mZaltalin into the cover,
 * title and total.
 */
public abstract class MainZaltalinItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final FastTextView tvRedEnvelopes;

  @NonNull
  public final TextView tvRedEnvelopesMost;

  @NonNull
  public final TextView tvShowTotal;

  @NonNull
  public final FastTextView tvTitle;

  @NonNull
  public final View vClick;

  /**
   * Public and without a getter; it stays null until a subclass's setZaltalin writes it.
   */
  @Bindable
  public Zaltalin mZaltalin;

  public MainZaltalinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, FastTextView tvRedEnvelopes, TextView tvRedEnvelopesMost,
      TextView tvShowTotal, FastTextView tvTitle, View vClick) {
    // Each view argument goes into the final field of the same name, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvRedEnvelopes = tvRedEnvelopes;
    this.tvRedEnvelopesMost = tvRedEnvelopesMost;
    this.tvShowTotal = tvShowTotal;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);
}
