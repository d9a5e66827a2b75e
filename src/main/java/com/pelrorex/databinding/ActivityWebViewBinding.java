/*
 * Holds direct references to the views of the activity_web_view layout, found by ID and with no
 * data binding or rebind logic. inflate creates the layout and passes the root to bind. bind looks
 * up every required child in a fixed order and stops at the first one that is missing. In that
 * case it throws with that ID's resource name; otherwise it builds the binding through the private
 * constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The layout's root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backForInteractive;

  @NonNull
  public final android.widget.TextView backTextview;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarLayout;

  @NonNull
  public final android.webkit.WebView webView;

  private ActivityWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView backButton, @NonNull androidx.appcompat.widget.AppCompatImageView backForInteractive, @NonNull android.widget.TextView backTextview, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull androidx.appcompat.widget.Toolbar toolbarLayout, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backForInteractive = backForInteractive;
    this.backTextview = backTextview;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through addView below, while a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, the ID is stored in id, so breaking out leaves id naming the view that
    // was missing. For example, if backButton is found but back_for_interactive is not, the
    // exception names back_for_interactive and no later ID is checked.
    // ViewBindings.findChildViewById searches the root's children, not the root itself.
    missingId: {
      id = R.id.backButton;
      androidx.appcompat.widget.AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_for_interactive;
      androidx.appcompat.widget.AppCompatImageView backForInteractive = ViewBindings.findChildViewById(rootView, id);
      if (backForInteractive == null) {
        break missingId;
      }

      id = R.id.backTextview;
      android.widget.TextView backTextview = ViewBindings.findChildViewById(rootView, id);
      if (backTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      androidx.appcompat.widget.Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityWebViewBinding((android.widget.LinearLayout) rootView, backButton, backForInteractive, backTextview, toolbar, toolbarLayout, webView);
    }
    // getResourceName returns a name in package:type/entry form, which becomes the message. It
    // throws if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
