/*
 * Typed holder for the layout_app_update data-binding layout. Every inflate and bind overload ends
 * in a ViewDataBinding helper given this layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated forms. The
 * constructor stores each child view in a public final field once the base class is set up.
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

public abstract class LayoutAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDeviceVersionTv;

  @NonNull
  public final AppCompatButton buttonUpdateNow;

  @NonNull
  public final TextView latestVersionTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView updateLaterTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views are supplied by whoever
   * calls super, in this parameter order.
   */
  protected LayoutAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDeviceVersionTv, AppCompatButton buttonUpdateNow, TextView latestVersionTv,
      LinearLayout linearLayout2, TextView updateLaterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDeviceVersionTv = appDeviceVersionTv;
    this.buttonUpdateNow = buttonUpdateNow;
    this.latestVersionTv = latestVersionTv;
    this.linearLayout2 = linearLayout2;
    this.updateLaterTv = updateLaterTv;
  }

  @NonNull
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_app_update through the library, which attaches the result to root only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<LayoutAppUpdateBinding>inflateInternal(inflater, R.layout.layout_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so no parent layout params
    // are applied to the inflated root.
    return ViewDataBinding.<LayoutAppUpdateBinding>inflateInternal(inflater, R.layout.layout_app_update, null, false, component);
  }

  public static LayoutAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding. The cast holds because the layout id passed
    // is this type's own layout.
    return (LayoutAppUpdateBinding)bind(component, view, R.layout.layout_app_update);
  }
}
