/*
 * Data-binding holder for the video_report_dialog_sl layout, exposing a cancel text, a
 * RecyclerView of options, an EditText for the report and a submit text. The static inflate and
 * bind overloads pass this layout id and either the default or a supplied component to
 * ViewDataBinding, then cast the result to this type. The four fields are set once through the
 * protected constructor.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.sellaro.selflearnv21.R;

public abstract class VideoReportDialogSlBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final EditText reportEditText;

  @NonNull
  public final TextView submit;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount goes to the base
   * class for its observable-field tracking.
   */
  protected VideoReportDialogSlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView optionsList, EditText reportEditText, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.optionsList = optionsList;
    this.reportEditText = reportEditText;
    this.submit = submit;
  }

  @NonNull
  public static VideoReportDialogSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoReportDialogSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated view layout params from
    // root, but does not add the view to it.
    return ViewDataBinding.<VideoReportDialogSlBinding>inflateInternal(inflater, R.layout.video_report_dialog_sl, root, attachToRoot, component);
  }

  @NonNull
  public static VideoReportDialogSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoReportDialogSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root gets no layout params from any container.
    return ViewDataBinding.<VideoReportDialogSlBinding>inflateInternal(inflater, R.layout.video_report_dialog_sl, null, false, component);
  }

  @NonNull
  public static VideoReportDialogSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoReportDialogSlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for video_report_dialog_sl to be of this class.
    return (VideoReportDialogSlBinding)bind(component, view, R.layout.video_report_dialog_sl);
  }
}
