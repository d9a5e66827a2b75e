/*
 * Exposes the five views of viewholder_item_page_row_child as final public fields and provides
 * static inflate and bind methods for that layout. Overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated Object-taking forms. Those
 * forms pass R.layout.viewholder_item_page_row_child to ViewDataBinding. The protected constructor
 * stores whatever views a subclass gives it.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public abstract class ViewholderItemPageRowChildBinding extends ViewDataBinding {
  /**
   * Not the layout root: the subclass fills this from bindings[2] and keeps the root
   * ConstraintLayout in a private field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Filled from bindings[1], the first id in the subclass's map.
   */
  @NonNull
  public final MaterialCardView mCardChapter;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageTitle;

  /**
   * Parameters run in field-name order: container, ivArrow, mCardChapter, pageImage, pageTitle.
   * ivArrow and pageImage are both ImageView, so swapping them still compiles.
   */
  protected ViewholderItemPageRowChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivArrow,
      MaterialCardView mCardChapter, ImageView pageImage, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrow = ivArrow;
    this.mCardChapter = mCardChapter;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static ViewholderItemPageRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through as LayoutInflater
    // uses them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemPageRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemPageRowChildBinding>inflateInternal(inflater, R.layout.viewholder_item_page_row_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemPageRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemPageRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemPageRowChildBinding>inflateInternal(inflater, R.layout.viewholder_item_page_row_child, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewholderItemPageRowChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ViewholderItemPageRowChildBinding)bind(component, view, R.layout.viewholder_item_page_row_child);
  }

  public static ViewholderItemPageRowChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
