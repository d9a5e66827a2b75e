/*
 * Binding for the viewholder_matrix_answer_option layout that exposes no view fields. Its static
 * factories either inflate the layout or bind an existing view through ViewDataBinding's internal
 * paths. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

/**
 * No view fields are declared, so callers reach the layout's content only through getRoot() of the
 * base class.
 */
public abstract class ViewholderMatrixAnswerOptionBinding extends ViewDataBinding {
  protected ViewholderMatrixAnswerOptionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderMatrixAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With true,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for viewholder_matrix_answer_option; the
    // component argument may be null.
    return ViewDataBinding.<ViewholderMatrixAnswerOptionBinding>inflateInternal(inflater, R.layout.viewholder_matrix_answer_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMatrixAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixAnswerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, without parent
    // layout params.
    return ViewDataBinding.<ViewholderMatrixAnswerOptionBinding>inflateInternal(inflater, R.layout.viewholder_matrix_answer_option, null, false, component);
  }

  public static ViewholderMatrixAnswerOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMatrixAnswerOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from viewholder_matrix_answer_option, since bind
    // resolves the binding class from that layout id.
    return (ViewholderMatrixAnswerOptionBinding)bind(component, view, R.layout.viewholder_matrix_answer_option);
  }
}
