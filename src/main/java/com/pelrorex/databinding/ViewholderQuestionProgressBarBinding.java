/*
 * Wraps the question progress bar layout, whose only referenced view is one
 * LinearProgressIndicator exposed as progressBar. The inflate overloads create the view from the
 * layout, and the bind overloads attach to a view already inflated from it. Each routes through
 * ViewDataBinding, using the default component unless one is given.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public abstract class ViewholderQuestionProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressBar;

  protected ViewholderQuestionProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The indicator is set once from the view the subclass resolved and cannot be replaced
    // afterwards.
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewholderQuestionProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ViewholderQuestionProgressBarBinding>inflateInternal(inflater, R.layout.viewholder_question_progress_bar, null, false, component);
  }

  @NonNull
  public static ViewholderQuestionProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying the parent lets the inflater size the bar for that container. attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<ViewholderQuestionProgressBarBinding>inflateInternal(inflater, R.layout.viewholder_question_progress_bar, root, attachToRoot, component);
  }

  public static ViewholderQuestionProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderQuestionProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. The cast holds only when view
    // is this layout's root.
    return (ViewholderQuestionProgressBarBinding)bind(component, view, R.layout.viewholder_question_progress_bar);
  }
}
