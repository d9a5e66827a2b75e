/*
 * Binds views that the doubts_sb_swipe_view layout inflates straight into a parent the caller
 * supplies, so the parent itself acts as the root. There is no inflate without a parent and no
 * detached inflate; the binding exposes the swipe control and its text label.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;
import com.sellaro.doubt.utils.swipeButtonIl.Controller.DoubtsSwipeButtonController;

public final class DoubtsSbSwipeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DoubtsSwipeButtonController sbSwipe;

  @NonNull
  public final TextView sbText;

  private DoubtsSbSwipeViewBinding(@NonNull View rootView,
      @NonNull DoubtsSwipeButtonController sbSwipe, @NonNull TextView sbText) {
    this.rootView = rootView;
    this.sbSwipe = sbSwipe;
    this.sbText = sbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtsSbSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it, and bind then searches
    // it for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent at once; bind(parent) finds them
    // among its descendants, so getRoot() returns the parent.
    inflater.inflate(R.layout.doubts_sb_swipe_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubtsSbSwipeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.sb_swipe;
      DoubtsSwipeButtonController sbSwipe = ViewBindings.findChildViewById(rootView, id);
      if (sbSwipe == null) {
        break missingId;
      }

      id = R.id.sb_text;
      TextView sbText = ViewBindings.findChildViewById(rootView, id);
      if (sbText == null) {
        break missingId;
      }

      return new DoubtsSbSwipeViewBinding(rootView, sbSwipe, sbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
