/*
 * Wraps the booksolutions_expandablelist_group layout, giving final fields for an arrow image, a
 * section name text view, an inner ConstraintLayout and a plain View. Callers either inflate the
 * layout, optionally adding its root to a parent, or pass an existing root to bind. In both cases
 * bind searches the root's children for four ids in a fixed order. It stops at the first missing
 * id with a NullPointerException that names it. The root itself is kept private and returned by
 * getRoot.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class BooksolutionsExpandablelistGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIndicator;

  @NonNull
  public final AppCompatTextView sectionNameTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View verticalView;

  private BooksolutionsExpandablelistGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIndicator,
      @NonNull AppCompatTextView sectionNameTextView, @NonNull ConstraintLayout topLayout,
      @NonNull View verticalView) {
    this.rootView = rootView;
    this.arrowIndicator = arrowIndicator;
    this.sectionNameTextView = sectionNameTextView;
    this.topLayout = topLayout;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksolutionsExpandablelistGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksolutionsExpandablelistGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.booksolutions_expandablelist_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksolutionsExpandablelistGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow_indicator, sectionName_textView, topLayout, vertical_view, and id is
    // overwritten before each one. On a break, id therefore identifies the first absent view. For
    // example, if the arrow is found but sectionName_textView is missing, the error reports
    // sectionName_textView.
    missingId: {
      id = R.id.arrow_indicator;
      AppCompatImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      id = R.id.sectionName_textView;
      AppCompatTextView sectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout is searched among the root's children, so it is a separate ConstraintLayout from
      // the root that getRoot returns.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      // verticalView is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if bind is handed a
      // root of another type.
      return new BooksolutionsExpandablelistGroupBinding((ConstraintLayout) rootView, arrowIndicator,
          sectionNameTextView, topLayout, verticalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
