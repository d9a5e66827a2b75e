/*
 * View binding for the solution_dialog layout, whose root is a LinearLayout holding a close
 * TextView and a WebView. inflate builds the view tree and then passes it to bind. bind looks up
 * each required child by id, in a fixed order, before it builds the binding. If any child is
 * missing, it throws and names that id.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sellaro.doubt.R;

public final class SolutionDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView closeDialog;

  @NonNull
  public final android.webkit.WebView tvSolutions;

  private SolutionDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView closeDialog, @NonNull android.webkit.WebView tvSolutions) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.tvSolutions = tvSolutions;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.solution_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so breaking out here names the first missing view.
    // For example, if close_dialog is found but tvSolutions is not, the message names tvSolutions.
    missingId: {
      id = R.id.close_dialog;
      android.widget.TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.tvSolutions;
      android.webkit.WebView tvSolutions = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutions == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new SolutionDialogBinding((android.widget.LinearLayout) rootView, closeDialog, tvSolutions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
