/*
 * Binds the exam_item layout to six views: an image, a RecyclerView, three TextViews and an inner
 * LinearLayout. inflate builds the tree, and its three-argument form lets the caller supply a
 * parent, as a list adapter might. bind is the single place where views are looked up. It checks
 * the ids in declaration order and throws naming the first one it cannot find, so a returned
 * binding always has all six views.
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

public final class ExamItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * textViewTitle and textviewTitle differ only in the case of V; they are two separate ids, and
   * bind requires both to exist.
   */
  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.TextView textviewValue;

  /**
   * An inner LinearLayout found by id topLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * Private, so every instance goes through the checks in bind.
   */
  private ExamItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textViewTitle, @NonNull android.widget.TextView textviewTitle, @NonNull android.widget.TextView textviewValue, @NonNull android.widget.LinearLayout topLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.textviewTitle = textviewTitle;
    this.textviewValue = textviewValue;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the item's root has no container layout params.
   */
  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while the inflater is told not to attach. When attachToParent is
   * true, addView attaches the root by hand and needs a non-null parent.
   */
  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each search, so after a break it names the missing view. For example, if
   * textViewTitle exists but textviewTitle does not, the message names textviewTitle. Lookups
   * search below rootView, which itself must be a LinearLayout.
   */
  @NonNull
  public static ExamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      // The final required view; once it is found, construction can go ahead.
      id = R.id.topLayout;
      android.widget.LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null.
      return new ExamItemBinding((android.widget.LinearLayout) rootView, imageView, recyclerView, textViewTitle, textviewTitle, textviewValue, topLayout);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
