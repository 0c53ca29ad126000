package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.rounded.RoundedImageView;

import renvoro.cn.xiafan.data.entity.ZaltalinSearch;

/**
 * Item binding for a ZaltalinSearch result, with only a cover and a name view.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed ZaltalinSearch, not Zaltalin, so a Zaltalin value from the other item bindings cannot be passed
   * to setZaltalin.
   */
  @Bindable
  public ZaltalinSearch mZaltalin;

  public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, ImageView ivImage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setZaltalin(@Nullable ZaltalinSearch zaltalin);

  @Nullable
  public ZaltalinSearch getZaltalin() {
    return mZaltalin;
  }
}
