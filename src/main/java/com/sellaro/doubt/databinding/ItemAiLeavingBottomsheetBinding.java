/*
 * Gives typed access to the item_ai_leaving_bottomsheet layout, which exposes no view fields. It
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

public abstract class ItemAiLeavingBottomsheetBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; _localFieldCount passes straight to the base class.
   */
  protected ItemAiLeavingBottomsheetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiLeavingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeavingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeavingBottomsheetBinding>inflateInternal(inflater, R.layout.item_ai_leaving_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiLeavingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiLeavingBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiLeavingBottomsheetBinding>inflateInternal(inflater, R.layout.item_ai_leaving_bottomsheet, null, false, component);
  }

  public static ItemAiLeavingBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiLeavingBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this type for this layout id.
    return (ItemAiLeavingBottomsheetBinding)bind(component, view, R.layout.item_ai_leaving_bottomsheet);
  }
}
