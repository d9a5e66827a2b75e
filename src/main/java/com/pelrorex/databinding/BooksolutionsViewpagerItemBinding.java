/*
 * Binds the booksolutions_viewpager_item layout, exposing a book-name text view, a
 * MaterialCardView and two image views under a ConstraintLayout root. inflate always inflates
 * detached and then adds the root to parent when asked, so bind always receives the layout root.
 * bind resolves all four children by id before it constructs the binding. The private constructor
 * only stores references and is called only from bind, so every instance has all four views
 * present.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public final class BooksolutionsViewpagerItemBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which narrows ViewBinding's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookWiseSolutionBookNameTextView;

  @NonNull
  public final MaterialCardView bookWiseSolutionCardView;

  @NonNull
  public final ImageView bookWiseSolutionImageView;

  @NonNull
  public final AppCompatImageView bookWiseSolutionRightImageView;

  private BooksolutionsViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookWiseSolutionBookNameTextView,
      @NonNull MaterialCardView bookWiseSolutionCardView, @NonNull ImageView bookWiseSolutionImageView,
      @NonNull AppCompatImageView bookWiseSolutionRightImageView) {
    this.rootView = rootView;
    this.bookWiseSolutionBookNameTextView = bookWiseSolutionBookNameTextView;
    this.bookWiseSolutionCardView = bookWiseSolutionCardView;
    this.bookWiseSolutionImageView = bookWiseSolutionImageView;
    this.bookWiseSolutionRightImageView = bookWiseSolutionRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksolutionsViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksolutionsViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it. The explicit addView below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.booksolutions_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksolutionsViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is book name text, card, image, then right image. The first null breaks out
    // with id naming that view, for example a missing card reports bookWiseSolution_cardView even
    // when the later images exist.
    missingId: {
      id = R.id.bookWiseSolution_bookName_textView;
      AppCompatTextView bookWiseSolutionBookNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookWiseSolutionBookNameTextView == null) {
        break missingId;
      }

      id = R.id.bookWiseSolution_cardView;
      MaterialCardView bookWiseSolutionCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookWiseSolutionCardView == null) {
        break missingId;
      }

      id = R.id.bookWiseSolution_imageView;
      ImageView bookWiseSolutionImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookWiseSolutionImageView == null) {
        break missingId;
      }

      id = R.id.bookWiseSolution_right_imageView;
      AppCompatImageView bookWiseSolutionRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookWiseSolutionRightImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes rootView is this layout's root. Any other view type
      // throws ClassCastException.
      return new BooksolutionsViewpagerItemBinding((ConstraintLayout) rootView,
          bookWiseSolutionBookNameTextView, bookWiseSolutionCardView, bookWiseSolutionImageView,
          bookWiseSolutionRightImageView);
    }
    // Reached only through a break, so id is the missing view's id. The exception is a
    // NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
