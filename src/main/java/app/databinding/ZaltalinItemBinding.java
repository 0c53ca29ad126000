/*
 * Holds the four views of one banner page of the pay dialog, plus the Zaltalin value they show.
 * The constructor stores views that the subclass has already found. Setting the value is left to
 * that subclass. getZaltalin returns whatever mZaltalin holds, which is null until a value is
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.data.entity.Zaltalin;

/**
 * Views of item_dialog_viewpager_view (a banner page of the pay dialog); ZaltalinItemBindingImpl
 * binds them.
 */
public abstract class ZaltalinItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FastTextView descText;

  @NonNull
  public final FastTextView titleText;

  @Bindable
  public Zaltalin mZaltalin;

  public ZaltalinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, RoundedImageView coverImage, FastTextView descText,
      FastTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  /**
   * Each subclass supplies its own setter, and a null argument is allowed.
   */
  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    return mZaltalin;
  }
}
