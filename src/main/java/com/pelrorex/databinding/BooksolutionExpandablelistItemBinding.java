/*
 * Wraps the booksolution_expandablelist_item layout: a ConstraintLayout root holding an ImageView
 * and a TextView, exposed as final fields. Both inflate overloads end in bind. bind looks the two
 * children up by id and throws if either is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class BooksolutionExpandablelistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView expandedListItem;

  private BooksolutionExpandablelistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotImageView, @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksolutionExpandablelistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksolutionExpandablelistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent still supplies layout
    // params and bind runs on the layout root rather than on parent. The view is added afterward,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.booksolution_expandablelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksolutionExpandablelistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found. For example, if dot_imageView is found but expandedListItem is
    // not, the message names expandedListItem.
    missingId: {
      id = R.id.dot_imageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.expandedListItem;
      TextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. A root of any other type
      // throws ClassCastException.
      return new BooksolutionExpandablelistItemBinding((ConstraintLayout) rootView, dotImageView,
          expandedListItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
