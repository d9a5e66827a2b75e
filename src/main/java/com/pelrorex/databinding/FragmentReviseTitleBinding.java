/*
 * Wraps the fragment_revise_title layout, whose root is a LinearLayout, with typed references to
 * five descendant views. Inflation always goes through bind, which checks the views by ID in
 * declaration order. It fails with a NullPointerException naming the first view it cannot find. An
 * instance is created only once all five lookups succeed, so its public fields are never null.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class FragmentReviseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView reviseCard;

  @NonNull
  public final TextView swipeTv;

  @NonNull
  public final TextView textviewSubTitle;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private FragmentReviseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataLayout, @NonNull ImageView imageView,
      @NonNull CardView reviseCard, @NonNull TextView swipeTv,
      @NonNull TextView textviewSubTitle) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imageView = imageView;
    this.reviseCard = reviseCard;
    this.swipeTv = swipeTv;
    this.textviewSubTitle = textviewSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, letting the parent supply LayoutParams. The
    // explicit addView below then attaches the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_revise_title, parent, false);
    // A null parent with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviseTitleBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its ID in "id".
    int id;
    // Lookups run top to bottom, so if both imageView and swipeTv are absent, the error reports
    // imageView.
    missingId: {
      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reviseCard;
      CardView reviseCard = ViewBindings.findChildViewById(rootView, id);
      if (reviseCard == null) {
        break missingId;
      }

      id = R.id.swipeTv;
      TextView swipeTv = ViewBindings.findChildViewById(rootView, id);
      if (swipeTv == null) {
        break missingId;
      }

      id = R.id.textviewSubTitle;
      TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other view type throws ClassCastException
      // here.
      return new FragmentReviseTitleBinding((LinearLayout) rootView, dataLayout, imageView,
          reviseCard, swipeTv, textviewSubTitle);
    }
    // Reached only through a break; getResourceName turns the int ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
