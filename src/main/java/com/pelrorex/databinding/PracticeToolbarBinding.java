/*
 * Declares typed fields for the practice_toolbar layout: an AppCompatImageView, three TextViews, a
 * LinearProgressIndicator and a ConstraintLayout with ID topBar. It also provides the static entry
 * points that obtain the binding through the data binding runtime. Because the class is abstract,
 * each factory returns the concrete binding the runtime maps to R.layout.practice_toolbar. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call inflateInternal or the inherited bind.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public abstract class PracticeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView questionIndexTV;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Parameters follow field-name order. backTextview and levelText are both TextView, so swapping
   * them would compile yet bind each field to the other view.
   */
  protected PracticeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView backTextview, TextView levelText,
      LinearProgressIndicator progress, TextView questionIndexTV, ConstraintLayout topBar) {
    // The base class receives the component, root view and local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.levelText = levelText;
    this.progress = progress;
    this.questionIndexTV = questionIndexTV;
    this.topBar = topBar;
  }

  @NonNull
  public static PracticeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null when none has been set, while keeping the caller's
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates practice_toolbar into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<PracticeToolbarBinding>inflateInternal(inflater, R.layout.practice_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it routes through the component overload below, which passes
    // a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is never attached.
    return ViewDataBinding.<PracticeToolbarBinding>inflateInternal(inflater, R.layout.practice_toolbar, null, false, component);
  }

  public static PracticeToolbarBinding bind(@NonNull View view) {
    // Binds an existing practice_toolbar view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracticeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the inherited bind returning this layout's binding type for the view.
    return (PracticeToolbarBinding)bind(component, view, R.layout.practice_toolbar);
  }
}
