package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonGetStarted;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.view.View examLayout;

  @NonNull
  public final android.view.View gradeLayout;

  @NonNull
  public final android.view.View streamLayout;

  private ActivityOnboardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonGetStarted, @NonNull android.widget.Button closeButton, @NonNull android.view.View examLayout, @NonNull android.view.View gradeLayout, @NonNull android.view.View streamLayout) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.closeButton = closeButton;
    this.examLayout = examLayout;
    this.gradeLayout = gradeLayout;
    this.streamLayout = streamLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonGetStarted;
      android.widget.Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.examLayout;
      android.view.View examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      android.view.View gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.streamLayout;
      android.view.View streamLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamLayout == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((android.widget.LinearLayout) rootView, buttonGetStarted, closeButton, examLayout, gradeLayout, streamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
