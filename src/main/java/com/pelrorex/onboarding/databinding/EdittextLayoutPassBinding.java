package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class EdittextLayoutPassBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText editTextPassword;

  @NonNull
  public final android.widget.ImageView imageViewShow;

  private EdittextLayoutPassBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText editTextPassword, @NonNull android.widget.ImageView imageViewShow) {
    this.rootView = rootView;
    this.editTextPassword = editTextPassword;
    this.imageViewShow = imageViewShow;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextLayoutPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextLayoutPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_layout_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextLayoutPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextPassword;
      android.widget.EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.imageViewShow;
      android.widget.ImageView imageViewShow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShow == null) {
        break missingId;
      }

      return new EdittextLayoutPassBinding((android.widget.LinearLayout) rootView, editTextPassword, imageViewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
