/*
 * Gives typed entry points for the back_toolbar_sl layout: the inflate overloads create the view
 * tree and its binding from R.layout.back_toolbar_sl, and the bind overloads attach a binding to a
 * view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import apps.sellaro.selflearnv21.R;

public abstract class BackToolbarSlBinding extends ViewDataBinding {
  /**
   * Called only by subclasses, which supply the root view and how many observable fields they
   * track.
   */
  protected BackToolbarSlBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BackToolbarSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackToolbarSlBinding>inflateInternal(inflater, R.layout.back_toolbar_sl, root, attachToRoot, component);
  }

  @NonNull
  public static BackToolbarSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarSlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new tree is neither attached nor given layout parameters from a
    // container, so the caller must add the root view itself.
    return ViewDataBinding.<BackToolbarSlBinding>inflateInternal(inflater, R.layout.back_toolbar_sl, null, false, component);
  }

  public static BackToolbarSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackToolbarSlBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackToolbarSlBinding)bind(component, view, R.layout.back_toolbar_sl);
  }
}
