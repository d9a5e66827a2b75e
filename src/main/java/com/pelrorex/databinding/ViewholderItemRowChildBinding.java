/*
 * Holds typed, final references to the five views of viewholder_item_row_child (three TextViews, a
 * FrameLayout and a RelativeLayout) and offers static inflate and bind methods for that layout.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated Object-taking twin. That twin passes
 * R.layout.viewholder_item_row_child to ViewDataBinding. The protected constructor only stores the
 * views a subclass passes in.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ViewholderItemRowChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * cardTv, indexTv and name are all TextView and arrive in that order, so a subclass that swaps
   * two of them still compiles but crosses the fields.
   */
  protected ViewholderItemRowChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardTv, TextView indexTv, TextView name,
      FrameLayout parentLayout, RelativeLayout topLayout) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.indexTv = indexTv;
    this.name = name;
    this.parentLayout = parentLayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderItemRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemRowChildBinding>inflateInternal(inflater, R.layout.viewholder_item_row_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot set to false return the view without a parent.
    return ViewDataBinding.<ViewholderItemRowChildBinding>inflateInternal(inflater, R.layout.viewholder_item_row_child, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewholderItemRowChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view inflated from this layout.
    return (ViewholderItemRowChildBinding)bind(component, view, R.layout.viewholder_item_row_child);
  }

  public static ViewholderItemRowChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
