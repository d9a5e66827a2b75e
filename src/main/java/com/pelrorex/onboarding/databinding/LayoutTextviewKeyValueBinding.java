/*
 * Gives typed access to the two text views of the layout_textview_key_value layout through Android
 * data binding. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in the base bind with this layout's resource. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component and pass everything else through
 * unchanged.
 */
package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.onboarding.R;

public abstract class LayoutTextviewKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewKey;

  @NonNull
  public final TextView textviewValue;

  /**
   * Hands the binding component, root view and observable field count to ViewDataBinding, and
   * keeps the key and value views exactly as given.
   */
  protected LayoutTextviewKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewKey, TextView textviewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewKey = textviewKey;
    this.textviewValue = textviewValue;
  }

  @NonNull
  public static LayoutTextviewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the returned binding always describes
    // layout_textview_key_value, whatever the caller passes as root.
    return ViewDataBinding.<LayoutTextviewKeyValueBinding>inflateInternal(inflater, R.layout.layout_textview_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextviewKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned on its own and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<LayoutTextviewKeyValueBinding>inflateInternal(inflater, R.layout.layout_textview_key_value, null, false, component);
  }

  public static LayoutTextviewKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTextviewKeyValueBinding)bind(component, view, R.layout.layout_textview_key_value);
  }
}
