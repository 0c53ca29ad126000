/*
 * Gives the start page a binding whose only view is the frame that holds the splash content.
 * inflate builds the layout with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Views of activity_start_page: the splash-ad container.
 */
public abstract class StartPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public StartPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * The root is inflated with no parent and is not attached, so the activity has to set it as its
   * content itself.
   */
  @NonNull
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StartPageBinding>inflateInternal(inflater, R.layout.activity_start_page, null, false, DataBindingUtil.getDefaultComponent());
  }
}
