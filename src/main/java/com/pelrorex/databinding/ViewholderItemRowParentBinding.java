/*
 * Base type for binding the parent row layout, holding its single content title text view. The
 * static inflate and bind methods create or wrap that layout. Overloads without a component
 * argument take DataBindingUtil's default component and delegate to the deprecated ones that
 * accept it.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public abstract class ViewholderItemRowParentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and contentTitle is stored once in a final
   * field.
   */
  protected ViewholderItemRowParentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView contentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
  }

  @NonNull
  public static ViewholderItemRowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemRowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemRowParentBinding>inflateInternal(inflater, R.layout.viewholder_item_row_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemRowParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemRowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row view is created detached.
    return ViewDataBinding.<ViewholderItemRowParentBinding>inflateInternal(inflater, R.layout.viewholder_item_row_parent, null, false, component);
  }

  public static ViewholderItemRowParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemRowParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout resource being a
    // ViewholderItemRowParentBinding.
    return (ViewholderItemRowParentBinding)bind(component, view, R.layout.viewholder_item_row_parent);
  }
}
