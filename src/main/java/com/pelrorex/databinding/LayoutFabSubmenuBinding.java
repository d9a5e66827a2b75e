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
  public final android.view.View feedbackIv;

  @NonNull
  public final android.view.View greatFeedback;

  @NonNull
  public final android.view.View okFeedback;

  @NonNull
  public final android.view.View sadFeedback;

  private LayoutFabSubmenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View feedbackIv, @NonNull android.view.View greatFeedback, @NonNull android.view.View okFeedback, @NonNull android.view.View sadFeedback) {
    this.rootView = rootView;
    this.feedbackIv = feedbackIv;
    this.greatFeedback = greatFeedback;
    this.okFeedback = okFeedback;
    this.sadFeedback = sadFeedback;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fab_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackIv;
      android.view.View feedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIv == null) {
        break missingId;
      }

      id = R.id.great_feedback;
      android.view.View greatFeedback = ViewBindings.findChildViewById(rootView, id);
      if (greatFeedback == null) {
        break missingId;
      }

      id = R.id.ok_feedback;
      android.view.View okFeedback = ViewBindings.findChildViewById(rootView, id);
      if (okFeedback == null) {
        break missingId;
      }

      id = R.id.sadFeedback;
      android.view.View sadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sadFeedback == null) {
        break missingId;
      }

      return new LayoutFabSubmenuBinding((android.widget.LinearLayout) rootView, feedbackIv, greatFeedback, okFeedback, sadFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
