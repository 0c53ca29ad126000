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
 * Item binding that holds one Zaltalin. The subclass decides which views show which of its fields.
 */
public abstract class HistoryRecordItemBinding extends ViewDataBinding {

  /**
   * Written by setZaltalin and read during the next binding pass.
   */
  @Bindable
  public Zaltalin mZaltalin;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView showTotalText;

  @NonNull
  public final FastTextView titleText;

  @NonNull
  public final View clickView;

  public HistoryRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView showTotalText, FastTextView titleText, View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.showTotalText = showTotalText;
    this.titleText = titleText;
    this.clickView = clickView;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }
}
