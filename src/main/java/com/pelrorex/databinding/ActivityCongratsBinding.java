/*
 * Typed holder for the six views of the activity_congrats layout, obtained by inflating that
 * layout or by binding a view already inflated from it. The non-deprecated inflate and bind forms
 * add DataBindingUtil's default component. They then delegate to the component-taking forms, which
 * call ViewDataBinding with R.layout.activity_congrats. The constructor assigns each view once to
 * a public final field.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ActivityCongratsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonForNextExercise;

  @NonNull
  public final CardView congratsCard;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textviewSubTitle;

  /**
   * Views must be passed in this parameter order. congratsText and textviewSubTitle are both
   * TextViews, so swapping them would compile but point each field at the wrong view.
   */
  protected ActivityCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonForNextExercise, CardView congratsCard, TextView congratsText,
      RelativeLayout dataLayout, ImageView imageView, TextView textviewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForNextExercise = buttonForNextExercise;
    this.congratsCard = congratsCard;
    this.congratsText = congratsText;
    this.dataLayout = dataLayout;
    this.imageView = imageView;
    this.textviewSubTitle = textviewSubTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. With a null root, no layout
   * params come from a parent.
   */
  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds the binding's root wherever it is
   * needed.
   */
  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, null, false, component);
  }

  /**
   * For a view already inflated from activity_congrats, since the lookup is keyed by that layout
   * id.
   */
  public static ActivityCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up with R.layout.activity_congrats.
    return (ActivityCongratsBinding)bind(component, view, R.layout.activity_congrats);
  }
}
