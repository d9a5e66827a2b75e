/*
 * Binds exercises_list_item, whose ConstraintLayout root holds an AppCompatImageView, a TextView
 * and a LinearLayout. inflate produces the view tree and hands it to bind. bind checks three IDs
 * in order and returns the binding only if all are found; otherwise it throws NullPointerException
 * with the missing resource name. The binding keeps only these final references.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class ExercisesListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout root must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout topLayout;

  private ExercisesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNext, @NonNull TextView key,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.key = key;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so root remains the item view;
    // it is attached separately when asked.
    View root = inflater.inflate(R.layout.exercises_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view of image_next, key and topLayout ends the chain. For example, if key
    // is absent, id holds R.id.key, topLayout is never searched, and the message names key.
    missingId: {
      id = R.id.image_next;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new ExercisesListItemBinding((ConstraintLayout) rootView, imageNext, key, topLayout);
    }
    // Only reached through a break; turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
