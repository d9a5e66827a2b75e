/*
 * Binds the edittext_layout_pass layout to six views: two TextViews, an EditText, two ImageViews
 * and a plain View. inflate builds the tree and hands it to bind, which finds each id below the
 * root in order and throws naming the first missing one. The fields are typed exactly as bind
 * looks them up, so a field's declared type limits which methods callers can use without a cast.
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

public final class EdittextLayoutPassBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Despite its name this field is declared as a TextView; only editTextPassword is typed as
   * EditText.
   */
  @NonNull
  public final android.widget.TextView editText;

  @NonNull
  public final android.widget.EditText editTextPassword;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView imageViewShow;

  @NonNull
  public final android.widget.TextView key;

  /**
   * Typed only as View under id layout, so just the base View methods are available through it.
   */
  @NonNull
  public final android.view.View layout;

  /**
   * Only bind builds instances, after checking that each view exists.
   */
  private EdittextLayoutPassBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView editText, @NonNull android.widget.EditText editTextPassword, @NonNull android.widget.ImageView imageView, @NonNull android.widget.ImageView imageViewShow, @NonNull android.widget.TextView key, @NonNull android.view.View layout) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextPassword = editTextPassword;
    this.imageView = imageView;
    this.imageViewShow = imageViewShow;
    this.key = key;
    this.layout = layout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the result stays unattached.
   */
  @NonNull
  public static EdittextLayoutPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. addView does that afterwards when the flag is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static EdittextLayoutPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_layout_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the view currently being searched for, so the break leaves it at the first failure.
   * With editText and editTextPassword present but imageView absent, for example, the message
   * names imageView.
   */
  @NonNull
  public static EdittextLayoutPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      android.widget.TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      android.widget.EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewShow;
      android.widget.ImageView imageViewShow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShow == null) {
        break missingId;
      }

      id = R.id.key;
      android.widget.TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The lookup is typed as plain View, so any kind of view with id layout satisfies it.
      id = R.id.layout;
      android.view.View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the root must be a LinearLayout for the
      // cast.
      return new EdittextLayoutPassBinding((android.widget.LinearLayout) rootView, editText, editTextPassword, imageView, imageViewShow, key, layout);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
