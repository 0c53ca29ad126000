/*
 * Abstract binding for a layout with one rounded image exposed as coverImage; the subclass
 * supplies that view through the constructor, which stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.rounded.RoundedImageView;

public abstract class RoundedCoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  public RoundedCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
