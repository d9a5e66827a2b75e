/*
 * Gives typed access to the list_item_exam_single_section layout: its FrameLayout root and one
 * Guideline child. Both inflate overloads hand the inflated root to bind, which finds the
 * guideline by id and throws a NullPointerException naming it when it is absent.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;

public final class ListItemExamSingleSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline6;

  private ListItemExamSingleSectionBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideline6) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, narrowing the View return type of the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ListItemExamSingleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExamSingleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the returned view equal to the layout root; parent, when non-null,
    // still supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_exam_single_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExamSingleSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException.
      return new ListItemExamSingleSectionBinding((FrameLayout) rootView, guideline6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
