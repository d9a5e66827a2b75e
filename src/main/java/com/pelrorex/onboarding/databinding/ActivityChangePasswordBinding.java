package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonVerify;

  @NonNull
  public final com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding confPasswordLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding oldPasswordLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding passwordLayout;

  @NonNull
  public final android.widget.TextView textViewErrorConfirmPassword;

  @NonNull
  public final android.widget.TextView textViewErrorPassword;

  @NonNull
  public final android.widget.TextView textviewPhoneNo;

  private ActivityChangePasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonVerify, @NonNull com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding confPasswordLayout, @NonNull com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding oldPasswordLayout, @NonNull com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding passwordLayout, @NonNull android.widget.TextView textViewErrorConfirmPassword, @NonNull android.widget.TextView textViewErrorPassword, @NonNull android.widget.TextView textviewPhoneNo) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.confPasswordLayout = confPasswordLayout;
    this.oldPasswordLayout = oldPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.textViewErrorConfirmPassword = textViewErrorConfirmPassword;
    this.textViewErrorPassword = textViewErrorPassword;
    this.textviewPhoneNo = textviewPhoneNo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonVerify;
      android.widget.Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.confPasswordLayout;
      View confPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding binding_confPasswordLayout = com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding.bind(confPasswordLayout);

      id = R.id.oldPasswordLayout;
      View oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding binding_oldPasswordLayout = com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding.bind(oldPasswordLayout);

      id = R.id.passwordLayout;
      View passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding binding_passwordLayout = com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding.bind(passwordLayout);

      id = R.id.textViewErrorConfirmPassword;
      android.widget.TextView textViewErrorConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textViewErrorPassword;
      android.widget.TextView textViewErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorPassword == null) {
        break missingId;
      }

      id = R.id.textviewPhoneNo;
      android.widget.TextView textviewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneNo == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((android.widget.LinearLayout) rootView, buttonVerify, binding_confPasswordLayout, binding_oldPasswordLayout, binding_passwordLayout, textViewErrorConfirmPassword, textViewErrorPassword, textviewPhoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
