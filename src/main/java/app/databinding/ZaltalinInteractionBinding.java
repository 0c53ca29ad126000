/*
 * Abstract data-binding base: its concrete subclass receives a title view and a lock view in the
 * constructor and implements the four setters. Only position has a getter here, and it returns the
 * stored int as-is.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arc.fast.view.FastTextView;
import com.nortara.core.data.entity.UserInfo;

import renvoro.cn.xiafan.data.entity.Zaltalin;
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction;

/**
 * Binding holding four bindable values: zaltalin, interaction, user info and position.
 */
public abstract class ZaltalinInteractionBinding extends ViewDataBinding {
  @NonNull
  public final FastTextView titleText;

  @NonNull
  public final View vLock;

  @Bindable
  public Zaltalin mZaltalin;

  @Bindable
  public ZaltalinInteraction mInteraction;

  @Bindable
  public UserInfo mUserInfo;

  /**
   * Being a primitive int, it reads 0 until setPosition is called, not null like the other three.
   */
  @Bindable
  public int mPosition;

  /**
   * Fields are assigned by parameter name, and subclasses pass the title view first, then vLock.
   */
  public ZaltalinInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastTextView titleText, View vLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.vLock = vLock;
  }

  public abstract void setZaltalin(@Nullable Zaltalin zaltalin);

  public abstract void setInteraction(@Nullable ZaltalinInteraction interaction);

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }
}
