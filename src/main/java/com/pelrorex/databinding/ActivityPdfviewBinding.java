/*
 * Wraps the activity_pdfview layout: a ConstraintLayout root holding a PDFView and an included
 * back toolbar. inflate inflates detached, attaches on request, and then calls bind. bind looks up
 * idPDFView and then toolbarLayout, and wraps the toolbar with BackToolbarBinding. A missing child
 * raises a NullPointerException that carries its resource name.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrorex.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The PDF viewer widget. This binding only locates it and does nothing else with it.
   */
  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final BackToolbarBinding toolbarLayout;

  private ActivityPdfviewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView idPDFView,
      @NonNull BackToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // idPDFView is searched first, so if the PDF view and the toolbar are both absent, the error
      // names idPDFView.
      id = R.id.idPDFView;
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      BackToolbarBinding binding_toolbarLayout = BackToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new ActivityPdfviewBinding((ConstraintLayout) rootView, idPDFView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
