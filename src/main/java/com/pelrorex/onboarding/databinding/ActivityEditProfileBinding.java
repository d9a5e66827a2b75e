package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding academicLayout;

  @NonNull
  public final android.widget.Button buttonSave;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fnameLayout;

  @NonNull
  public final android.view.View gradeLayout;

  @NonNull
  public final android.widget.ImageView imageDelete;

  @NonNull
  public final android.widget.ImageView imageEdit;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lnameLayout;

  @NonNull
  public final com.pelrorex.databinding.LayoutBooksSolutionChapterListBinding mnameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding personalLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View schoolLayout;

  @NonNull
  public final android.view.View streamLayout;

  @NonNull
  public final android.widget.TextView textViewChangePassword;

  @NonNull
  public final android.widget.TextView textviewCancel;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarLayout;

  private ActivityEditProfileBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding academicLayout, @NonNull android.widget.Button buttonSave, @NonNull com.google.android.material.textfield.TextInputLayout emailLayout, @NonNull com.google.android.material.textfield.TextInputLayout fnameLayout, @NonNull android.view.View gradeLayout, @NonNull android.widget.ImageView imageDelete, @NonNull android.widget.ImageView imageEdit, @NonNull android.widget.ImageView imageView, @NonNull com.google.android.material.textfield.TextInputLayout lnameLayout, @NonNull com.pelrorex.databinding.LayoutBooksSolutionChapterListBinding mnameLayout, @NonNull com.google.android.material.textfield.TextInputLayout passwordLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding personalLayout, @NonNull com.google.android.material.textfield.TextInputLayout phoneLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.view.View schoolLayout, @NonNull android.view.View streamLayout, @NonNull android.widget.TextView textViewChangePassword, @NonNull android.widget.TextView textviewCancel, @NonNull androidx.appcompat.widget.Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.academicLayout = academicLayout;
    this.buttonSave = buttonSave;
    this.emailLayout = emailLayout;
    this.fnameLayout = fnameLayout;
    this.gradeLayout = gradeLayout;
    this.imageDelete = imageDelete;
    this.imageEdit = imageEdit;
    this.imageView = imageView;
    this.lnameLayout = lnameLayout;
    this.mnameLayout = mnameLayout;
    this.passwordLayout = passwordLayout;
    this.personalLayout = personalLayout;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
    this.schoolLayout = schoolLayout;
    this.streamLayout = streamLayout;
    this.textViewChangePassword = textViewChangePassword;
    this.textviewCancel = textviewCancel;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.academicLayout;
      View academicLayout = ViewBindings.findChildViewById(rootView, id);
      if (academicLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding binding_academicLayout = com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding.bind(academicLayout);

      id = R.id.buttonSave;
      android.widget.Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      com.google.android.material.textfield.TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fnameLayout;
      com.google.android.material.textfield.TextInputLayout fnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnameLayout == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      android.view.View gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      android.widget.ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      android.widget.ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnameLayout;
      com.google.android.material.textfield.TextInputLayout lnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnameLayout == null) {
        break missingId;
      }

      id = R.id.mnameLayout;
      View mnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mnameLayout == null) {
        break missingId;
      }
      com.pelrorex.databinding.LayoutBooksSolutionChapterListBinding binding_mnameLayout = com.pelrorex.databinding.LayoutBooksSolutionChapterListBinding.bind(mnameLayout);

      id = R.id.passwordLayout;
      com.google.android.material.textfield.TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      View personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding binding_personalLayout = com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding.bind(personalLayout);

      id = R.id.phoneLayout;
      com.google.android.material.textfield.TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schoolLayout;
      android.view.View schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.streamLayout;
      android.view.View streamLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamLayout == null) {
        break missingId;
      }

      id = R.id.textViewChangePassword;
      android.widget.TextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textviewCancel;
      android.widget.TextView textviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancel == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      androidx.appcompat.widget.Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((android.widget.LinearLayout) rootView, binding_academicLayout, buttonSave, emailLayout, fnameLayout, gradeLayout, imageDelete, imageEdit, imageView, lnameLayout, binding_mnameLayout, passwordLayout, binding_personalLayout, phoneLayout, recyclerView, schoolLayout, streamLayout, textViewChangePassword, textviewCancel, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
