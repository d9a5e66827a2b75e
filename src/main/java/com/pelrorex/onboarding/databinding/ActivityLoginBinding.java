package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonSignIn;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout;

  @NonNull
  public final android.widget.TextView textViewError;

  private ActivityLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonSignIn, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout, @NonNull android.widget.TextView textViewError) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.phoneLayout = phoneLayout;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSignIn;
      android.widget.Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_phoneLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(phoneLayout);

      id = R.id.textViewError;
      android.widget.TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      return new ActivityLoginBinding((android.widget.LinearLayout) rootView, buttonSignIn, binding_phoneLayout, textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
