/*
 * Gives typed access to the item_articulate_stories layout, whose root is a MaterialCardView. bind
 * takes the root itself as cardView without any search, then resolves eight descendants by ID in a
 * fixed order. It builds the binding only if all eight are present. Because cardView is the root,
 * getRoot() and the cardView field refer to the same object. A missing descendant stops the lookup
 * at that point and raises a NullPointerException carrying its resource name.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public final class ItemArticulateStoriesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final MaterialCardView mCardChapter;

  @NonNull
  public final ImageView pageImage;

  /**
   * Typed as a plain View, so bind accepts whatever view type carries the pageView ID.
   */
  @NonNull
  public final View pageView;

  /**
   * Despite its name, this is unrelated to the ViewGroup parameter of inflate; it is the
   * descendant with ID parent.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind creates instances, after every check has passed.
   */
  private ItemArticulateStoriesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull ProgressBar customProgress, @NonNull MaterialCardView mCardChapter,
      @NonNull ImageView pageImage, @NonNull View pageView, @NonNull LinearLayout parent,
      @NonNull ImageView playControl, @NonNull TextView textview, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.customProgress = customProgress;
    this.mCardChapter = mCardChapter;
    this.pageImage = pageImage;
    this.pageView = pageView;
    this.parent = parent;
    this.playControl = playControl;
    this.textview = textview;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticulateStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticulateStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done explicitly below so that bind
    // receives the card root instead of the parent.
    View root = inflater.inflate(R.layout.item_articulate_stories, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticulateStoriesBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // The root is the card itself, so it is cast directly; findChildViewById looks only below
      // the root and would not find it. A root that is not a MaterialCardView throws
      // ClassCastException here, before any lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // id is set before each lookup. For example, if only pageView is missing, container through
      // pageImage succeed, the pageView check breaks, and the message names pageView.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customProgress;
      ProgressBar customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.mCardChapter;
      MaterialCardView mCardChapter = ViewBindings.findChildViewById(rootView, id);
      if (mCardChapter == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageView;
      View pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.play_control;
      ImageView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as cardView.
      return new ItemArticulateStoriesBinding((MaterialCardView) rootView, cardView, container,
          customProgress, mCardChapter, pageImage, pageView, parent, playControl, textview, title);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
