/*
 * Keeps direct references to the title text view and the inner linear layout of one item row, so
 * they are looked up by id only once. Both inflate overloads create the view tree unattached and
 * pass it to bind. bind finds each child by id and builds the holder, and getRoot returns the
 * outer LinearLayout.
 */
package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class GradeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  private GradeItemLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textviewTitle, @NonNull android.widget.LinearLayout topLayout) {
    this.rootView = rootView;
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only supplies layout parameters. The view is added by
    // hand below when attachToParent is true, and bind runs on it either way.
    View root = inflater.inflate(R.layout.grade_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id still holds
    // the view that was not found, so an absent topLayout, for example, puts topLayout's resource
    // name in the message.
    missingId: {
      id = R.id.textviewTitle;
      android.widget.TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      android.widget.LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new GradeItemLayoutBinding((android.widget.LinearLayout) rootView, textviewTitle, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
