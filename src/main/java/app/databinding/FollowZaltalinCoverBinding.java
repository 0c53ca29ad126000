/*
 * Abstract binding that keeps a cover view and a name text view for one bindable Zaltalin. A
 * subclass must implement setZaltalin, which is where the value gets stored. getZaltalin only
 * reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.view.FollowZaltalinCoverView;

/**
 * Binding that shows one Zaltalin in a cover view with a name label.
 */
public abstract class FollowZaltalinCoverBinding extends ViewDataBinding {

  @Bindable
  public Zaltalin mZaltalin;

  @NonNull
  public final FollowZaltalinCoverView coverView;

  @NonNull
  public final TextView nameText;

  public FollowZaltalinCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowZaltalinCoverView coverView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.nameText = nameText;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  @Nullable
  public Zaltalin getZaltalin() {
    // Returns whatever mZaltalin holds, which is null before anything is stored.
    return mZaltalin;
  }
}
