/*
 * Finds the five required child views of the submenu layout and holds them together with its
 * LinearLayout root. inflate always inflates the layout detached, adds the root to the parent
 * itself when asked, and then passes the root to bind. bind looks up each ID in turn. It either
 * builds the binding or throws, naming the first ID it could not find.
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

public final class LayoutFabSubmenuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView feedbackIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView greatFeedback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView okFeedback;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sadFeedback;

  private LayoutFabSubmenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView feedbackIv, @NonNull androidx.appcompat.widget.AppCompatImageView greatFeedback, @NonNull androidx.appcompat.widget.AppCompatImageView okFeedback, @NonNull androidx.constraintlayout.widget.ConstraintLayout parent, @NonNull androidx.appcompat.widget.AppCompatImageView sadFeedback) {
    this.rootView = rootView;
    this.feedbackIv = feedbackIv;
    this.greatFeedback = greatFeedback;
    this.okFeedback = okFeedback;
    this.parent = parent;
    this.sadFeedback = sadFeedback;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast rootView to.
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root itself is returned rather than the parent; attaching is
    // done just below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_fab_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching. A break therefore leaves id holding the
    // first missing view, and no later lookups run.
    missingId: {
      id = R.id.feedbackIv;
      androidx.appcompat.widget.AppCompatImageView feedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIv == null) {
        break missingId;
      }

      id = R.id.great_feedback;
      androidx.appcompat.widget.AppCompatImageView greatFeedback = ViewBindings.findChildViewById(rootView, id);
      if (greatFeedback == null) {
        break missingId;
      }

      id = R.id.ok_feedback;
      androidx.appcompat.widget.AppCompatImageView okFeedback = ViewBindings.findChildViewById(rootView, id);
      if (okFeedback == null) {
        break missingId;
      }

      id = R.id.parent;
      androidx.constraintlayout.widget.ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.sadFeedback;
      androidx.appcompat.widget.AppCompatImageView sadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sadFeedback == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutFabSubmenuBinding((android.widget.LinearLayout) rootView, feedbackIv, greatFeedback, okFeedback, parent, sadFeedback);
    }
    // Turns the numeric ID into its resource name so the exception message is readable. For
    // example, a missing sadFeedback view is reported by that view's resource name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
