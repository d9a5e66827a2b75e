/*
 * Declares the typed view references for the bottom_sheet_player_speed_option_sl layout and the
 * static ways to obtain a binding for it. Subclasses look up each view once and hand them to the
 * protected constructor, which stores them in final fields so callers reach cancel, submit,
 * radioGroup and the radio buttons without findViewById. The inflate overloads build the view tree
 * from the layout resource, and the bind overloads wrap a view that already exists; overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import apps.sellaro.selflearnv21.R;

public abstract class BottomSheetPlayerSpeedOptionSlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rb05;

  @NonNull
  public final android.widget.RadioButton rb15;

  @NonNull
  public final android.widget.RadioButton rb20;

  @NonNull
  public final android.widget.RadioButton rb30;

  @NonNull
  public final android.widget.RadioButton rbNormal;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Arguments after _localFieldCount arrive in the same order as the fields, and each is stored as
   * given; a null view would break the NonNull promise on its field.
   */
  protected BottomSheetPlayerSpeedOptionSlBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rb05,
      android.widget.RadioButton rb15,
      android.widget.RadioButton rb20,
      android.widget.RadioButton rb30,
      android.widget.RadioButton rbNormal,
      android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.radioGroup = radioGroup;
    this.rb05 = rb05;
    this.rb15 = rb15;
    this.rb20 = rb20;
    this.rb30 = rb30;
    this.rbNormal = rbNormal;
    this.submit = submit;
  }

  @NonNull
  public static BottomSheetPlayerSpeedOptionSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root; the returned binding is the
    // same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlayerSpeedOptionSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlayerSpeedOptionSlBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_speed_option_sl, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPlayerSpeedOptionSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlayerSpeedOptionSlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlayerSpeedOptionSlBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_speed_option_sl, null, false, component);
  }

  public static BottomSheetPlayerSpeedOptionSlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlayerSpeedOptionSlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from this layout; bind looks up the binding class by
    // the layout id.
    return (BottomSheetPlayerSpeedOptionSlBinding)bind(component, view, R.layout.bottom_sheet_player_speed_option_sl);
  }
}
