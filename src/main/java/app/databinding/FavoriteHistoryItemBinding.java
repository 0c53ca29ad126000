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
 * Abstract base for a Zaltalin list item with a click view; the implementing subclass supplies setZaltalin
 * and the binding logic.
 */
public abstract class FavoriteHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vClick;

  @NonNull
  public final FastTextView titleText;

  /**
   * Holds the last value given to setZaltalin and may be null.
   */
  @Bindable
  public Zaltalin mZaltalin;

  /**
   * Parameter order (cover, info, title, click view) differs from field order. Subclasses must pass
   * views in parameter order; tvInfo and titleText are both TextViews, so swapping them still
   * compiles.
   */
  public FavoriteHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView tvInfo, FastTextView titleText, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tvInfo = tvInfo;
    this.titleText = titleText;
    this.vClick = vClick;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);
}
