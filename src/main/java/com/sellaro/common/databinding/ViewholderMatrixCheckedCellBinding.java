/*
 * Creates the checked-cell binding either by inflating viewholder_matrix_checked_cell or by
 * binding a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component to its counterpart, and the overloads that take a component
 * let ViewDataBinding build the binding for that layout.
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
 * Data-binding base for one checked cell of the matrix answer grid; the layout binds no variables.
 */
public abstract class ViewholderMatrixCheckedCellBinding extends ViewDataBinding {
  protected ViewholderMatrixCheckedCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderMatrixCheckedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new cell is added to root; with a root but no attaching,
    // the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixCheckedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMatrixCheckedCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_checked_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMatrixCheckedCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixCheckedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMatrixCheckedCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_checked_cell, null, false, component);
  }

  @NonNull
  public static ViewholderMatrixCheckedCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixCheckedCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of viewholder_matrix_checked_cell; the layout id
    // decides which binding is built.
    return (ViewholderMatrixCheckedCellBinding)bind(component, view, R.layout.viewholder_matrix_checked_cell);
  }
}
