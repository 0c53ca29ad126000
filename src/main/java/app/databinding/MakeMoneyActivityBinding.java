/*
 * Binding for R.layout.activity_make_money that exposes no views and no variables. It only passes
 * the binding component, root view and field count to ViewDataBinding. Both inflate methods create
 * the layout without a parent and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

public abstract class MakeMoneyActivityBinding extends ViewDataBinding {
  public MakeMoneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MakeMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MakeMoneyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_money, null, false, component);
  }
}
