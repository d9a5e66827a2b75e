/*
 * Binds the activity_docxviewer layout, whose RelativeLayout root holds a back image, a progress
 * bar, a top bar layout and a web view. inflate creates the root detached, adds it to the parent
 * only when asked, and passes it to bind. bind resolves the four children by id in order and
 * throws on the first one that is missing.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

public final class ActivityDocxviewerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ProgressBar progressBar;

  /**
   * topBarLayout is a child RelativeLayout found by its own id. It is a different object from the
   * root that getRoot returns.
   */
  public final RelativeLayout topBarLayout;

  public final WebView webView;

  private ActivityDocxviewerBinding(RelativeLayout rootView, ImageView ivBack,
      ProgressBar progressBar, RelativeLayout topBarLayout,
      WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDocxviewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocxviewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_docxviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, not rootView itself. Each failed lookup
   * breaks out with id still set, so the error names that view.
   */
  public static ActivityDocxviewerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Calling bind on a view of another
      // type throws ClassCastException here.
      return new ActivityDocxviewerBinding((RelativeLayout) rootView, ivBack, progressBar,
          topBarLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
