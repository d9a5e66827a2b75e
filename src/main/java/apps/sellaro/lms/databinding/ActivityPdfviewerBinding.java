/*
 * Binds the activity_pdfviewer layout: a RelativeLayout root containing a back image, a PDFView, a
 * progress bar and a top bar layout. inflate creates the root without attaching it, adds it to the
 * parent when attachToParent is true, and calls bind. bind looks up the four children by id in
 * order and either returns a binding or throws a NullPointerException naming the missing view.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfviewerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final PDFView pdfView;

  public final ProgressBar progressBar;

  public final RelativeLayout topBarLayout;

  private ActivityPdfviewerBinding(RelativeLayout rootView, ImageView ivBack,
      PDFView pdfView, ProgressBar progressBar,
      RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.topBarLayout = topBarLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPdfviewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * one-argument overload passes null with false, so it never attaches.
   */
  public static ActivityPdfviewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPdfviewerBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error code with id still set to
    // that view. For example, if pdfView is absent, id is R.id.pdfView, and progressBar and
    // topBarLayout are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPdfviewerBinding((RelativeLayout) rootView, ivBack, pdfView, progressBar,
          topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
