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
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding emailLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding fnameLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.ExamItemBinding gradeLayout;

  @NonNull
  public final android.widget.ImageView imageDelete;

  @NonNull
  public final android.widget.ImageView imageEdit;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding lnameLayout;

  @NonNull
  public final com.pelrorex.databinding.ExercisesListItemBinding mnameLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding passwordLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding personalLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding schoolLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding streamLayout;

  @NonNull
  public final android.widget.TextView textViewChangePassword;

  @NonNull
  public final android.widget.TextView textviewCancel;

  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  private ActivityEditProfileBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding academicLayout, @NonNull android.widget.Button buttonSave, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding emailLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding fnameLayout, @NonNull com.pelrorex.onboarding.databinding.ExamItemBinding gradeLayout, @NonNull android.widget.ImageView imageDelete, @NonNull android.widget.ImageView imageEdit, @NonNull android.widget.ImageView imageView, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding lnameLayout, @NonNull com.pelrorex.databinding.ExercisesListItemBinding mnameLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding passwordLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding personalLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding phoneLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding schoolLayout, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding streamLayout, @NonNull android.widget.TextView textViewChangePassword, @NonNull android.widget.TextView textviewCancel, @NonNull com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout) {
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
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_emailLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(emailLayout);

      id = R.id.fnameLayout;
      View fnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnameLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_fnameLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(fnameLayout);

      id = R.id.gradeLayout;
      View gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.ExamItemBinding binding_gradeLayout = com.pelrorex.onboarding.databinding.ExamItemBinding.bind(gradeLayout);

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
      View lnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnameLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_lnameLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(lnameLayout);

      id = R.id.mnameLayout;
      View mnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mnameLayout == null) {
        break missingId;
      }
      com.pelrorex.databinding.ExercisesListItemBinding binding_mnameLayout = com.pelrorex.databinding.ExercisesListItemBinding.bind(mnameLayout);

      id = R.id.passwordLayout;
      View passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_passwordLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(passwordLayout);

      id = R.id.personalLayout;
      View personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding binding_personalLayout = com.pelrorex.onboarding.databinding.LayoutTextviewKeyValueBinding.bind(personalLayout);

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_phoneLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(phoneLayout);

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schoolLayout;
      View schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_schoolLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(schoolLayout);

      id = R.id.streamLayout;
      View streamLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_streamLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(streamLayout);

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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      com.pelrorex.databinding.BackToolbarDarkBinding binding_toolbarLayout = com.pelrorex.databinding.BackToolbarDarkBinding.bind(toolbarLayout);

      return new ActivityEditProfileBinding((android.widget.LinearLayout) rootView, binding_academicLayout, buttonSave, binding_emailLayout, binding_fnameLayout, binding_gradeLayout, imageDelete, imageEdit, imageView, binding_lnameLayout, binding_mnameLayout, binding_passwordLayout, binding_personalLayout, binding_phoneLayout, recyclerView, binding_schoolLayout, binding_streamLayout, textViewChangePassword, textviewCancel, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
