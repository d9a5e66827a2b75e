/*
 * Gives typed references to the views of the matrix_answer_view_test_layout layout: a
 * ConstraintLayout root holding two Buttons, a MatrixAnswerView and a TextView. Both inflate
 * overloads inflate the layout without attaching it and pass the resulting root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when every one is found.
 * If a view is missing, the lookup stops at the first gap and throws a NullPointerException naming
 * that ID's resource name.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.common.customLayout.MatrixAnswerView;
import com.pelrorex.R;

public final class MatrixAnswerViewTestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final MatrixAnswerView matrixAnswerView;

  @NonNull
  public final Button prefillButton;

  @NonNull
  public final TextView resultTV;

  private MatrixAnswerViewTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull MatrixAnswerView matrixAnswerView,
      @NonNull Button prefillButton, @NonNull TextView resultTV) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.matrixAnswerView = matrixAnswerView;
    this.prefillButton = prefillButton;
    this.resultTV = resultTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixAnswerViewTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixAnswerViewTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the attach flag stays false. Attaching
    // happens through addView below, so bind receives the layout's own root rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.matrix_answer_view_test_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixAnswerViewTestLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return
    // inside runs only when all four views exist.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.matrixAnswerView;
      MatrixAnswerView matrixAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (matrixAnswerView == null) {
        break missingId;
      }

      id = R.id.prefillButton;
      Button prefillButton = ViewBindings.findChildViewById(rootView, id);
      if (prefillButton == null) {
        break missingId;
      }

      id = R.id.resultTV;
      TextView resultTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MatrixAnswerViewTestLayoutBinding((ConstraintLayout) rootView, clearButton,
          matrixAnswerView, prefillButton, resultTV);
    }
    // Example: if clearButton is found but matrixAnswerView is not, id still equals
    // R.id.matrixAnswerView, and the message carries its full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
