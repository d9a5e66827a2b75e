/*
 * Gives typed access to the epoxyRecyclerView of matrix_answer_layout: inflate adds the layout's
 * views under the parent and hands that parent to bind, which finds the recycler view by id and
 * wraps it.
 */
package com.sellaro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sellaro.common.R;

/**
 * Binding of matrix_answer_layout, a merge layout: its views are inflated straight into the given
 * parent, which is also the binding's root.
 */
public final class MatrixAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView;

  private MatrixAnswerLayoutBinding(@NonNull View rootView, @NonNull com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check stands even with NonNull, since a merge layout has no view of its own to inflate
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.matrix_answer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MatrixAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block; id still holds the id that was not found,
    // and its resource name goes into the exception message.
    missingId: {
      id = R.id.epoxyRecyclerView;
      com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      return new MatrixAnswerLayoutBinding(rootView, epoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
