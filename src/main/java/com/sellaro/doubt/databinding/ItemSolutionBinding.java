/*
 * Wraps the item_solution layout, whose ConstraintLayout root holds one ShapeableImageView, behind
 * typed fields. Every inflate path ends in bind, which looks the image up once and throws if it is
 * absent.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.R;

public final class ItemSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mSolutionImage;

  private ItemSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mSolutionImage) {
    this.rootView = rootView;
    this.mSolutionImage = mSolutionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must attach the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, the only id the throw below can report is
      // R.id.mSolutionImage.
      id = R.id.mSolutionImage;
      ShapeableImageView mSolutionImage = ViewBindings.findChildViewById(rootView, id);
      if (mSolutionImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSolutionBinding((ConstraintLayout) rootView, mSolutionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
