/*
 * Wraps the toggle_view_button layout, whose root is a MaterialCardView holding four ImageButtons:
 * document, flashcard, page and video. Both inflate overloads pass through bind, which looks the
 * buttons up by id in that order. bind throws, naming the first button it cannot find; otherwise
 * it casts the root and builds the binding, so every field is set on any instance returned.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public final class ToggleViewButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as MaterialCardView because bind casts the root to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton documentLayout;

  @NonNull
  public final ImageButton flashcardLayout;

  @NonNull
  public final ImageButton pageLayout;

  @NonNull
  public final ImageButton videoLayout;

  /**
   * Private, so instances come only from bind, after all four buttons have been found.
   */
  private ToggleViewButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton documentLayout, @NonNull ImageButton flashcardLayout,
      @NonNull ImageButton pageLayout, @NonNull ImageButton videoLayout) {
    this.rootView = rootView;
    this.documentLayout = documentLayout;
    this.flashcardLayout = flashcardLayout;
    this.pageLayout = pageLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Any attaching happens once, in addView below,
    // and bind searches the inflated root.
    View root = inflater.inflate(R.layout.toggle_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that button, which skips the
    // return and leads to the throw.
    missingId: {
      id = R.id.documentLayout;
      ImageButton documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.flashcardLayout;
      ImageButton flashcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashcardLayout == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      ImageButton pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ImageButton videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ToggleViewButtonBinding((MaterialCardView) rootView, documentLayout,
          flashcardLayout, pageLayout, videoLayout);
    }
    // Turns the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
