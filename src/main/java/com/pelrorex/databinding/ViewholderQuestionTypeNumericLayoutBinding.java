/*
 * Wraps the numeric question layout and exposes its single EditText as inputResult. The static
 * factories either inflate the layout or bind a view already inflated from it. Each one resolves
 * the same layout id through ViewDataBinding, and the short overloads supply DataBindingUtil's
 * default component. Reading or validating the typed number is left to the caller, since no text
 * handling appears here.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ViewholderQuestionTypeNumericLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputResult;

  protected ViewholderQuestionTypeNumericLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once, so the binding always points at the same input view.
    this.inputResult = inputResult;
  }

  @NonNull
  public static ViewholderQuestionTypeNumericLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionTypeNumericLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without container layout
    // parameters.
    return ViewDataBinding.<ViewholderQuestionTypeNumericLayoutBinding>inflateInternal(inflater, R.layout.viewholder_question_type_numeric_layout, null, false, component);
  }

  @NonNull
  public static ViewholderQuestionTypeNumericLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not fetch one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionTypeNumericLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderQuestionTypeNumericLayoutBinding>inflateInternal(inflater, R.layout.viewholder_question_type_numeric_layout, root, attachToRoot, component);
  }

  public static ViewholderQuestionTypeNumericLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderQuestionTypeNumericLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from the numeric question layout.
    return (ViewholderQuestionTypeNumericLayoutBinding)bind(component, view, R.layout.viewholder_question_type_numeric_layout);
  }
}
