/*
 * Typed holder for the layout_custom_dialog1 data-binding layout, with a button, a container, and
 * title, subtitle and cancel text views. The overloads without a component add DataBindingUtil's
 * default component and call deprecated forms that pass this layout id to the ViewDataBinding
 * helpers. The constructor sets up the base class and then stores each view in its field.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class LayoutCustomDialog1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewCancel;

  @NonNull
  public final TextView textviewSubTitle;

  /**
   * The five views must come in this order, since button, the container and the three text views
   * are matched by position. The local field count goes straight to ViewDataBinding.
   */
  protected LayoutCustomDialog1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout linearLayout2, TextView textViewTitle,
      TextView textviewCancel, TextView textviewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.linearLayout2 = linearLayout2;
    this.textViewTitle = textViewTitle;
    this.textviewCancel = textviewCancel;
    this.textviewSubTitle = textviewSubTitle;
  }

  @NonNull
  public static LayoutCustomDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library, which attaches the new view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutCustomDialog1Binding>inflateInternal(inflater, R.layout.layout_custom_dialog1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params. The dialog's host then
    // decides how it is sized.
    return ViewDataBinding.<LayoutCustomDialog1Binding>inflateInternal(inflater, R.layout.layout_custom_dialog1, null, false, component);
  }

  public static LayoutCustomDialog1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDialog1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library makes for this layout id is of this type.
    return (LayoutCustomDialog1Binding)bind(component, view, R.layout.layout_custom_dialog1);
  }
}
