/*
 * Holds typed references to the four views of pelrorex_trail_expired_bottom_layout: a close
 * TextView, two ImageViews and a MaterialButton. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and stops at the first one it cannot find. When every
 * lookup succeeds, bind casts the root and calls the private constructor, so a returned binding
 * always has every field filled. Callers then use the fields and getRoot instead of calling
 * findViewById themselves.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrorex.R;

/**
 * Typed view references for pelrorex_trail_expired_bottom_layout. The root must be a
 * LinearLayout, and all four child views must exist.
 */
public final class PelrorexTrailExpiredBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final ImageView copyCouponImage;

  @NonNull
  public final MaterialButton exploreChapterButton;

  @NonNull
  public final ImageView giftImage;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private PelrorexTrailExpiredBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialog, @NonNull ImageView copyCouponImage,
      @NonNull MaterialButton exploreChapterButton, @NonNull ImageView giftImage) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.copyCouponImage = copyCouponImage;
    this.exploreChapterButton = exploreChapterButton;
    this.giftImage = giftImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelrorexTrailExpiredBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelrorexTrailExpiredBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the root exactly once, and bind then searches the
    // inflated root rather than the whole parent.
    View root = inflater.inflate(R.layout.pelrorex_trail_expired_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelrorexTrailExpiredBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below. id still holds that lookup's value, so the error names the first absent view in
    // lookup order.
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.copyCouponImage;
      ImageView copyCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponImage == null) {
        break missingId;
      }

      id = R.id.exploreChapterButton;
      MaterialButton exploreChapterButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreChapterButton == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new PelrorexTrailExpiredBottomLayoutBinding((LinearLayout) rootView, closeDialog,
          copyCouponImage, exploreChapterButton, giftImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // close_dialog is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
