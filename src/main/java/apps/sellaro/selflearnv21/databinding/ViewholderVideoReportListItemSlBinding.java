/*
 * Data-binding holder for a report-option row, exposing a CheckBox and a TextView for the option's
 * name. Instances come only through the static inflate and bind overloads, which pass this layout
 * id and a binding component (default or supplied) to ViewDataBinding and cast the result to this
 * type. The protected constructor stores both views once.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.R;

public abstract class ViewholderVideoReportListItemSlBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView optionName;

  /**
   * Called with views already resolved from the row layout; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ViewholderVideoReportListItemSlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.optionName = optionName;
  }

  @NonNull
  public static ViewholderVideoReportListItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoReportListItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row into root when attachToRoot is true; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewholderVideoReportListItemSlBinding>inflateInternal(inflater, R.layout.viewholder_video_report_list_item_sl, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVideoReportListItemSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoReportListItemSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderVideoReportListItemSlBinding>inflateInternal(inflater, R.layout.viewholder_video_report_list_item_sl, null, false, component);
  }

  @NonNull
  public static ViewholderVideoReportListItemSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoReportListItemSlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding registered for this layout id to be of this class.
    return (ViewholderVideoReportListItemSlBinding)bind(component, view, R.layout.viewholder_video_report_list_item_sl);
  }
}
