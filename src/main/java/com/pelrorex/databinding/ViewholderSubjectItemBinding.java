/*
 * Wraps the subject item layout, exposing an image, a title text and an enclosing linear layout as
 * final fields. The inflate overloads create the layout and the bind overloads attach to a view
 * already inflated from it. All of them reach ViewDataBinding with DataBindingUtil's default
 * component unless the caller supplies one, and the concrete binding fills the three views once
 * through the constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ViewholderSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Views are passed in alphabetical field order. A subclass passing them in another order would
   * put the wrong view in a field.
   */
  protected ViewholderSubjectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textviewTitle, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no container layout
    // parameters.
    return ViewDataBinding.<ViewholderSubjectItemBinding>inflateInternal(inflater, R.layout.viewholder_subject_item, null, false, component);
  }

  @NonNull
  public static ViewholderSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving the parent lets the inflater size the row for it. attachToRoot also decides whether
    // the row is added.
    return ViewDataBinding.<ViewholderSubjectItemBinding>inflateInternal(inflater, R.layout.viewholder_subject_item, root, attachToRoot, component);
  }

  public static ViewholderSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to create, and the cast requires view to be this layout's
    // root.
    return (ViewholderSubjectItemBinding)bind(component, view, R.layout.viewholder_subject_item);
  }
}
