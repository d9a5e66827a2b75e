package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityLoginWithPasswordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonLogin;

  @NonNull
  public final com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding passwordLayout;

  @NonNull
  public final android.widget.TextView textviewLoginOtp;

  @NonNull
  public final android.widget.TextView textviewPhoneNo;

  private ActivityLoginWithPasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonLogin, @NonNull com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding passwordLayout, @NonNull android.widget.TextView textviewLoginOtp, @NonNull android.widget.TextView textviewPhoneNo) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.passwordLayout = passwordLayout;
    this.textviewLoginOtp = textviewLoginOtp;
    this.textviewPhoneNo = textviewPhoneNo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_with_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLogin;
      android.widget.Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      View passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding binding_passwordLayout = com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding.bind(passwordLayout);

      id = R.id.textviewLoginOtp;
      android.widget.TextView textviewLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginOtp == null) {
        break missingId;
      }

      id = R.id.textviewPhoneNo;
      android.widget.TextView textviewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneNo == null) {
        break missingId;
      }

      return new ActivityLoginWithPasswordBinding((android.widget.LinearLayout) rootView, buttonLogin, binding_passwordLayout, textviewLoginOtp, textviewPhoneNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
