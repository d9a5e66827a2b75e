/*
 * Declares the data-binding holder for the bottom_sheet_player_speed_option layout: a radio group
 * and five radio buttons. The class is abstract, and the data binding library creates its concrete
 * subclass and fills these fields through the protected constructor. Each overload without a
 * component argument delegates to its counterpart with DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads therefore hold all the actual calls into inflateInternal and bind.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class BottomSheetPlayerSpeedOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rbNormal;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   * BottomSheetPlayerSpeedOptionBindingImpl passes 0.
   */
  protected BottomSheetPlayerSpeedOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup, RadioButton rb05, RadioButton rb15,
      RadioButton rb20, RadioButton rb30, RadioButton rbNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rb05 = rb05;
    this.rb15 = rb15;
    this.rb20 = rb20;
    this.rb30 = rb30;
    this.rbNormal = rbNormal;
  }

  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot goes straight to the library instead of
    // being handled with a separate addView.
    return ViewDataBinding.<BottomSheetPlayerSpeedOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_speed_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<BottomSheetPlayerSpeedOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_speed_option, null, false, component);
  }

  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPlayerSpeedOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding it associates with this layout ID.
    return (BottomSheetPlayerSpeedOptionBinding)bind(component, view, R.layout.bottom_sheet_player_speed_option);
  }
}
