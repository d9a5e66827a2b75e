/*
 * Gives typed access to the item_ai_leaving_alertdialog layout, which exposes no view fields. It
 * only supplies static inflate and bind entry points. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload to the static bind
 * lookup by layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public abstract class ItemAiLeavingAlertdialogBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; _localFieldCount passes straight to the base class.
   */
  protected ItemAiLeavingAlertdialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiLeavingAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeavingAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeavingAlertdialogBinding>inflateInternal(inflater, R.layout.item_ai_leaving_alertdialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiLeavingAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeavingAlertdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeavingAlertdialogBinding>inflateInternal(inflater, R.layout.item_ai_leaving_alertdialog, null, false, component);
  }

  public static ItemAiLeavingAlertdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiLeavingAlertdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this type for this layout id.
    return (ItemAiLeavingAlertdialogBinding)bind(component, view, R.layout.item_ai_leaving_alertdialog);
  }
}
