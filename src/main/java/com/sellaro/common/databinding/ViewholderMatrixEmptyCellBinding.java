/*
 * Creates the empty-cell binding either by inflating viewholder_matrix_empty_cell or by binding a
 * view already inflated from it. The overloads without a component hand DataBindingUtil's default
 * component to their counterparts, and those let ViewDataBinding build the binding for that
 * layout.
 */
package com.sellaro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.common.R;

/**
 * Data-binding base for one empty cell of the matrix answer grid; the layout binds no variables.
 */
public abstract class ViewholderMatrixEmptyCellBinding extends ViewDataBinding {
  protected ViewholderMatrixEmptyCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderMatrixEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends its layout params to the
    // inflated cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMatrixEmptyCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_empty_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMatrixEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the cell gets no parent layout params.
    return ViewDataBinding.<ViewholderMatrixEmptyCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_empty_cell, null, false, component);
  }

  @NonNull
  public static ViewholderMatrixEmptyCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixEmptyCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of viewholder_matrix_empty_cell; the layout id
    // decides which binding is built.
    return (ViewholderMatrixEmptyCellBinding)bind(component, view, R.layout.viewholder_matrix_empty_cell);
  }
}
