/*
 * Abstract binding for bottom_sheet_exit_practice, with final references to eleven views. These
 * are four text views (title, subtitle, topic name and motivation), a LinearLayout, four
 * LinearProgressIndicator views, and resume and quit buttons. Callers obtain instances through the
 * static inflate and bind overloads, which pass the layout id to ViewDataBinding. The overloads
 * lacking a component argument use DataBindingUtil's default component. The protected constructor
 * stores the views in parameter order.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public abstract class BottomSheetExitPracticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonQuit;

  @NonNull
  public final AppCompatButton buttonResume;

  @NonNull
  public final TextView motivationText;

  @NonNull
  public final LinearLayout multiProgress;

  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final LinearProgressIndicator progress3;

  @NonNull
  public final LinearProgressIndicator progress4;

  @NonNull
  public final TextView textviewSubTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView topicName;

  /**
   * The four LinearProgressIndicator parameters are adjacent and share a type, and so do the last
   * three TextView parameters. Argument order is the only thing tying each one to its view. For
   * example, swapping progress2 and progress3 still compiles, but each field then refers to the
   * other bar.
   */
  protected BottomSheetExitPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonQuit, AppCompatButton buttonResume,
      TextView motivationText, LinearLayout multiProgress,
      LinearProgressIndicator progress1, LinearProgressIndicator progress2,
      LinearProgressIndicator progress3, LinearProgressIndicator progress4,
      TextView textviewSubTitle, TextView textviewTitle, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuit = buttonQuit;
    this.buttonResume = buttonResume;
    this.motivationText = motivationText;
    this.multiProgress = multiProgress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
    this.topicName = topicName;
  }

  @NonNull
  public static BottomSheetExitPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The concrete class of the returned binding comes from the
    // library's mapping for that id.
    return ViewDataBinding.<BottomSheetExitPracticeBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit_practice, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExitPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetExitPracticeBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit_practice, null, false, component);
  }

  @NonNull
  public static BottomSheetExitPracticeBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated bottom_sheet_exit_practice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class receives the layout id so the view is matched against this layout. The result
    // is cast to this type.
    return (BottomSheetExitPracticeBinding)bind(component, view, R.layout.bottom_sheet_exit_practice);
  }
}
