/*
 * Binds the key and value text views of the layout_textview_key_value_bold_ob layout with Android
 * data binding. It matches the plain key-value binding in shape but points at a separate layout
 * resource. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which alone name the layout and call into ViewDataBinding.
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

public abstract class LayoutTextviewKeyValueBoldObBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewKey;

  @NonNull
  public final TextView textviewValue;

  /**
   * Both views are stored as final, non-null references, so they stay fixed for the life of the
   * binding.
   */
  protected LayoutTextviewKeyValueBoldObBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textviewKey, TextView textviewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewKey = textviewKey;
    this.textviewValue = textviewValue;
  }

  @NonNull
  public static LayoutTextviewKeyValueBoldObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater size the root from that parent's layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewKeyValueBoldObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextviewKeyValueBoldObBinding>inflateInternal(inflater, R.layout.layout_textview_key_value_bold_ob, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextviewKeyValueBoldObBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextviewKeyValueBoldObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTextviewKeyValueBoldObBinding>inflateInternal(inflater, R.layout.layout_textview_key_value_bold_ob, null, false, component);
  }

  public static LayoutTextviewKeyValueBoldObBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewKeyValueBoldObBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout; the base bind is given this
    // layout's ID so it can build the matching binding.
    return (LayoutTextviewKeyValueBoldObBinding)bind(component, view, R.layout.layout_textview_key_value_bold_ob);
  }
}
