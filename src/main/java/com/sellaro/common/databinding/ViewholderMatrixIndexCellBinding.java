/*
 * Creates the title-cell binding by inflating viewholder_matrix_index_cell or by binding a view
 * inflated from it, and declares the title property. Overloads without a component pass
 * DataBindingUtil's default component on; setTitle is left to
 * ViewholderMatrixIndexCellBindingImpl, which stores the value in mTitle and schedules the text
 * update.
 */
package com.sellaro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.common.R;

/**
 * Data-binding base for a row or column title cell of the matrix answer grid (variable title).
 */
public abstract class ViewholderMatrixIndexCellBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setTitle and read by getTitle and executeBindings; the Bindable
   * mark gives the property the BR.title id used by setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected String mTitle;

  protected ViewholderMatrixIndexCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewholderMatrixIndexCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot says whether the inflated cell joins root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixIndexCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMatrixIndexCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_index_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMatrixIndexCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixIndexCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMatrixIndexCellBinding>inflateInternal(inflater, R.layout.viewholder_matrix_index_cell, null, false, component);
  }

  @NonNull
  public static ViewholderMatrixIndexCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMatrixIndexCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of viewholder_matrix_index_cell.
    return (ViewholderMatrixIndexCellBinding)bind(component, view, R.layout.viewholder_matrix_index_cell);
  }
}
