/*
 * Holds typed references into the free_chapter_unlocked_bottom_layout tree: a LinearLayout root
 * containing a close text, an explore button, an image, and a card with its text. inflate produces
 * the view, and bind resolves the five children by ID in order. It constructs the binding only
 * when all are present and otherwise throws with the missing view's resource name. The fields are
 * final and assigned once in the private constructor, so they need no null checks after creation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public final class FreeChapterUnlockedBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final MaterialButton exploreChapterButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView youCanUnlockMoreCard;

  @NonNull
  public final TextView youCanUnlockMoreText;

  /**
   * Private; bind is the sole caller and has already confirmed that each argument is non-null.
   */
  private FreeChapterUnlockedBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialog, @NonNull MaterialButton exploreChapterButton,
      @NonNull ImageView imageView, @NonNull MaterialCardView youCanUnlockMoreCard,
      @NonNull TextView youCanUnlockMoreText) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.exploreChapterButton = exploreChapterButton;
    this.imageView = imageView;
    this.youCanUnlockMoreCard = youCanUnlockMoreCard;
    this.youCanUnlockMoreText = youCanUnlockMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeChapterUnlockedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeChapterUnlockedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, which bind
    // expects; attaching happens next.
    View root = inflater.inflate(R.layout.free_chapter_unlocked_bottom_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeChapterUnlockedBottomLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its ID in "id".
    int id;
    // If close_dialog and youCanUnlockMoreText are both missing, the exception names close_dialog,
    // because its check runs first.
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.exploreChapterButton;
      MaterialButton exploreChapterButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreChapterButton == null) {
        break missingId;
      }

      // The search covers only this rootView's descendants, so an ID name shared with other
      // layouts finds the view in this tree.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.youCanUnlockMoreCard;
      MaterialCardView youCanUnlockMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (youCanUnlockMoreCard == null) {
        break missingId;
      }

      id = R.id.youCanUnlockMoreText;
      TextView youCanUnlockMoreText = ViewBindings.findChildViewById(rootView, id);
      if (youCanUnlockMoreText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FreeChapterUnlockedBottomLayoutBinding((LinearLayout) rootView, closeDialog,
          exploreChapterButton, imageView, youCanUnlockMoreCard, youCanUnlockMoreText);
    }
    // Reached only through a break, with id holding the ID of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
