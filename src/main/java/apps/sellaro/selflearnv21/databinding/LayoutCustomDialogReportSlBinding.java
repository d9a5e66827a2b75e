/*
 * Declares the data-binding type for layout_custom_dialog_report_sl: a button, four check boxes,
 * an edit text, two linear layouts and two text views, held as public final fields. The static
 * methods never construct it. They pass the layout ID and a binding component to
 * ViewDataBinding.inflateInternal or bind, which return the binding instance made for that layout,
 * cast to this type. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The overloads that take a component are deprecated.
 */
package apps.sellaro.selflearnv21.databinding;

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

import apps.sellaro.selflearnv21.R;

public abstract class LayoutCustomDialogReportSlBinding extends ViewDataBinding {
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
   * Protected, so instances come only from a subclass. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass shown passes 0.
   */
  protected LayoutCustomDialogReportSlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, CheckBox cb1, CheckBox cb2, CheckBox cb3,
      CheckBox cb4, AppCompatEditText editTexError, LinearLayout linearLayout2, LinearLayout llcb,
      TextView textViewTitle, TextView textviewSubTitle) {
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
  public static LayoutCustomDialogReportSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogReportSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The returned binding wraps the
    // inflated layout root, not the parent.
    return ViewDataBinding.<LayoutCustomDialogReportSlBinding>inflateInternal(inflater, R.layout.layout_custom_dialog_report_sl, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomDialogReportSlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is always unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomDialogReportSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view is never attached and takes its layout params from
    // the layout file alone.
    return ViewDataBinding.<LayoutCustomDialogReportSlBinding>inflateInternal(inflater, R.layout.layout_custom_dialog_report_sl, null, false, component);
  }

  @NonNull
  public static LayoutCustomDialogReportSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDialogReportSlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding for the view; the cast assumes the view was inflated from
    // this layout.
    return (LayoutCustomDialogReportSlBinding)bind(component, view, R.layout.layout_custom_dialog_report_sl);
  }
}
