/*
 * Binds the item_row_child layout to typed fields. inflate builds the view tree and bind looks up
 * each required child by id under the root, throwing as soon as one is absent. The root serves
 * both as getRoot() and as parentLayout, so it has to be a FrameLayout.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class ItemRowChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private ItemRowChildBinding(@NonNull FrameLayout rootView, @NonNull TextView cardTv,
      @NonNull TextView indexTv, @NonNull TextView name, @NonNull FrameLayout parentLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cardTv = cardTv;
    this.indexTv = indexTv;
    this.name = name;
    this.parentLayout = parentLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, but the view is never attached here. Attaching
    // happens on the next line only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.indexTv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is reused as parentLayout without a lookup, so it can never take the missing-view
      // path. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemRowChildBinding((FrameLayout) rootView, cardTv, indexTv, name, parentLayout,
          topLayout);
    }
    // id still holds the last id tried. For example, if cardTv is found but indexTv is not, the
    // message names the indexTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
