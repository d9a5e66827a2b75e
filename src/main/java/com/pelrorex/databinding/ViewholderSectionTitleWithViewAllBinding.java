/*
 * Wraps the section title layout that has a view all control, exposing the title text, the root
 * constraint layout, an arrow image and a view all label. The static factories inflate that layout
 * or attach to an already inflated root. Both paths go through ViewDataBinding with the given or
 * default component, and the concrete binding fills the four final fields once through the
 * constructor.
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

import com.pelrorex.R;

public abstract class ViewholderSectionTitleWithViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTitle;

  /**
   * The implementation fills this from slot 0, which holds the root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout sectionLayout;

  /**
   * The arrow and viewAllTv are separate views. Click handling for either is not set here, so it
   * must be attached by the caller.
   */
  @NonNull
  public final ImageView viewAllArrow;

  @NonNull
  public final TextView viewAllTv;

  /**
   * Arguments come in alphabetical field order, not in layout order, so subclasses must match that
   * order exactly.
   */
  protected ViewholderSectionTitleWithViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTitle, ConstraintLayout sectionLayout,
      ImageView viewAllArrow, TextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTitle = contentTitle;
    this.sectionLayout = sectionLayout;
    this.viewAllArrow = viewAllArrow;
    this.viewAllTv = viewAllTv;
  }

  @NonNull
  public static ViewholderSectionTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached without container
    // layout parameters.
    return ViewDataBinding.<ViewholderSectionTitleWithViewAllBinding>inflateInternal(inflater, R.layout.viewholder_section_title_with_view_all, null, false, component);
  }

  @NonNull
  public static ViewholderSectionTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionTitleWithViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying the parent lets LayoutInflater build the right layout parameters for it.
    return ViewDataBinding.<ViewholderSectionTitleWithViewAllBinding>inflateInternal(inflater, R.layout.viewholder_section_title_with_view_all, root, attachToRoot, component);
  }

  public static ViewholderSectionTitleWithViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSectionTitleWithViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this section title layout.
    return (ViewholderSectionTitleWithViewAllBinding)bind(component, view, R.layout.viewholder_section_title_with_view_all);
  }
}
