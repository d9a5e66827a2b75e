/*
 * Binds one profile-field row made of eight children kept in public final fields: a
 * CountryCodePicker, an EditText, an ImageView, four TextViews and a plain top View. Callers
 * either inflate the layout, which creates it unattached and then binds it, or call bind on a view
 * tree that already exists. bind requires all eight views, and the first absent one aborts with an
 * exception naming its id.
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

public final class LayoutProfileFieldBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.hbb20.CountryCodePicker countryCode;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView key;

  @NonNull
  public final android.widget.TextView textViewEdit;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.TextView textviewValue;

  /**
   * Typed as plain View, so callers get only View methods here without a cast, unlike the
   * LinearLayout topLayout of the grade item binding.
   */
  @NonNull
  public final android.view.View topLayout;

  private LayoutProfileFieldBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.hbb20.CountryCodePicker countryCode, @NonNull android.widget.EditText editText, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView key, @NonNull android.widget.TextView textViewEdit, @NonNull android.widget.TextView textviewTitle, @NonNull android.widget.TextView textviewValue, @NonNull android.view.View topLayout) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.editText = editText;
    this.imageView = imageView;
    this.key = key;
    this.textViewEdit = textViewEdit;
    this.textviewTitle = textviewTitle;
    this.textviewValue = textviewValue;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case. When attachToParent is true, parent must be
    // non-null for the addView step.
    View root = inflater.inflate(R.layout.layout_profile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups must succeed, and id is reassigned before each one so the break path knows
    // which failed. For example, if imageView is absent, countryCode and editText are found, the
    // third check breaks, and the message names imageView's resource.
    missingId: {
      id = R.id.countryCode;
      com.hbb20.CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.editText;
      android.widget.EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.key;
      android.widget.TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      android.widget.TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      android.widget.TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.textviewValue;
      android.widget.TextView textviewValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewValue == null) {
        break missingId;
      }

      id = R.id.topLayout;
      android.view.View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets the constructor take
      // each view as @NonNull. The root must also be a LinearLayout for the cast to succeed.
      return new LayoutProfileFieldBinding((android.widget.LinearLayout) rootView, countryCode, editText, imageView, key, textViewEdit, textviewTitle, textviewValue, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
