/*
 * Gives typed access to the item_ai_warnign_dialog layout and its single view field,
 * ivLeavingClose. Each inflate overload resolves to ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload to the static bind lookup by layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the
 * ImageView through the protected constructor.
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

public abstract class ItemAiWarnignDialogBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the view found under that id.
   */
  @NonNull
  public final android.widget.ImageView ivLeavingClose;

  /**
   * The subclass passes the ImageView found at slot 1 of its mapped array.
   */
  protected ItemAiWarnignDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivLeavingClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeavingClose = ivLeavingClose;
  }

  @NonNull
  public static ItemAiWarnignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWarnignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiWarnignDialogBinding>inflateInternal(inflater, R.layout.item_ai_warnign_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiWarnignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWarnignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiWarnignDialogBinding>inflateInternal(inflater, R.layout.item_ai_warnign_dialog, null, false, component);
  }

  public static ItemAiWarnignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiWarnignDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this type for this layout id.
    return (ItemAiWarnignDialogBinding)bind(component, view, R.layout.item_ai_warnign_dialog);
  }
}
