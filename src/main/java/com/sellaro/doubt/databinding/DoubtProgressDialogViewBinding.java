/*
 * Gives typed access to the doubt_progress_dialog_view layout: a card, a title text and an image
 * view under a ConstraintLayout root. Callers either inflate the layout or pass an existing tree
 * to bind. bind resolves the three ids in order and returns a binding only when all of them are
 * present; otherwise it throws and names the first id it could not find.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;

public final class DoubtProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final ImageView mDoubtsProgress;

  /**
   * Private, so every instance comes through bind with all four views already checked for null.
   */
  private DoubtProgressDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cpCardview, @NonNull TextView cpTitle,
      @NonNull ImageView mDoubtsProgress) {
    this.rootView = rootView;
    this.cpCardview = cpCardview;
    this.cpTitle = cpTitle;
    this.mDoubtsProgress = mDoubtsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent; addView then
    // attaches it only when asked, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.doubt_progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtProgressDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // With cp_cardview present but cp_title missing, the second check breaks out while id still
    // equals cp_title, and that is the name the exception reports.
    missingId: {
      id = R.id.cp_cardview;
      CardView cpCardview = ViewBindings.findChildViewById(rootView, id);
      if (cpCardview == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.mDoubtsProgress;
      ImageView mDoubtsProgress = ViewBindings.findChildViewById(rootView, id);
      if (mDoubtsProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DoubtProgressDialogViewBinding((ConstraintLayout) rootView, cpCardview, cpTitle,
          mDoubtsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
