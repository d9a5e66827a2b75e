/*
 * Holds typed, final references to the four views of viewholder_item_document and offers static
 * inflate and bind methods for that layout. Each method without a component argument substitutes
 * DataBindingUtil's default component and forwards to its deprecated Object-taking twin. That twin
 * passes R.layout.viewholder_item_document to ViewDataBinding. The protected constructor only
 * stores views a subclass has already found.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ViewholderItemDocumentBinding extends ViewDataBinding {
  /**
   * An inner ConstraintLayout found by id; the layout root is topLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * container and topLayout are both ConstraintLayout, in the first and last positions. Swapping
   * them at a call site still compiles but crosses the two fields.
   */
  protected ViewholderItemDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatTextView documentTitle,
      ImageView pageImage, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.documentTitle = documentTitle;
    this.pageImage = pageImage;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning of root and attachToRoot while filling in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemDocumentBinding>inflateInternal(inflater, R.layout.viewholder_item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewholderItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the new view gets no parent layout parameters until a caller adds it.
    return ViewDataBinding.<ViewholderItemDocumentBinding>inflateInternal(inflater, R.layout.viewholder_item_document, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewholderItemDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from this layout for the cast to hold.
    return (ViewholderItemDocumentBinding)bind(component, view, R.layout.viewholder_item_document);
  }

  public static ViewholderItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
