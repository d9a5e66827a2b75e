/*
 * Wraps the single integer question layout and exposes its one EditText as inputResult. The
 * inflate overloads build the layout and the bind overloads attach to an existing root, all
 * through ViewDataBinding with the given or default component. The field shares a name and type
 * with the numeric question binding, but the two classes share no supertype below ViewDataBinding,
 * so code handling both must treat them separately.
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

public abstract class ViewholderQuestionTypeSingleIntegerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputResult;

  protected ViewholderQuestionTypeSingleIntegerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the resolved view, so the reference never changes after construction.
    this.inputResult = inputResult;
  }

  @NonNull
  public static ViewholderQuestionTypeSingleIntegerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionTypeSingleIntegerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A detached root is returned because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ViewholderQuestionTypeSingleIntegerLayoutBinding>inflateInternal(inflater, R.layout.viewholder_question_type_single_integer_layout, null, false, component);
  }

  @NonNull
  public static ViewholderQuestionTypeSingleIntegerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQuestionTypeSingleIntegerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing the parent gives the root matching layout parameters, and attachToRoot decides
    // whether it is also added.
    return ViewDataBinding.<ViewholderQuestionTypeSingleIntegerLayoutBinding>inflateInternal(inflater, R.layout.viewholder_question_type_single_integer_layout, root, attachToRoot, component);
  }

  public static ViewholderQuestionTypeSingleIntegerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderQuestionTypeSingleIntegerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create, and the cast assumes view is this layout's root.
    return (ViewholderQuestionTypeSingleIntegerLayoutBinding)bind(component, view, R.layout.viewholder_question_type_single_integer_layout);
  }
}
