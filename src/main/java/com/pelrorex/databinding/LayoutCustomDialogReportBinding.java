/*
 * Typed holder for the layout_custom_dialog_report data-binding layout. It exposes four check
 * boxes in their own container, an edit text, a button, and title and subtitle text views. The
 * overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated forms, which call the ViewDataBinding helpers with this layout id. The protected
 * constructor means instances only come from those helpers or a subclass.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class LayoutCustomDialogReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final AppCompatEditText editTexError;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llcb;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewSubTitle;

  /**
   * The ten views are matched by position. The four CheckBox parameters share a type, so passing
   * them out of order would compile yet put the wrong box in cb1 to cb4.
   */
  protected LayoutCustomDialogReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, CheckBox cb1, CheckBox cb2, CheckBox cb3,
      CheckBox cb4, AppCompatEditText editTexError, LinearLayout linearLayout2,
      LinearLayout llcb, TextView textViewTitle, TextView textviewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.editTexError = editTexError;
    this.linearLayout2 = linearLayout2;
    this.llcb = llcb;
    this.textViewTitle = textViewTitle;
    this.textviewSubTitle = textviewSubTitle;
  }

  @NonNull
  public static LayoutCustomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCustomDialogReportBinding>inflateInternal(inflater, R.layout.layout_custom_dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attaching, so no layout params come from a
    // container.
    return ViewDataBinding.<LayoutCustomDialogReportBinding>inflateInternal(inflater, R.layout.layout_custom_dialog_report, null, false, component);
  }

  public static LayoutCustomDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id yields a binding of this type.
    return (LayoutCustomDialogReportBinding)bind(component, view, R.layout.layout_custom_dialog_report);
  }
}
