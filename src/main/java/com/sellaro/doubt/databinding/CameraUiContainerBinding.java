/*
 * Holds typed references to the views of the camera_ui_container layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up ten child ids in a fixed order and builds an instance only when every one is
 * found. Every field is final and set once in the private constructor, so a binding always refers
 * to a single tree.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;

public final class CameraUiContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes this same object as cameraUiContainer too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraCaptureButton;

  @NonNull
  public final ImageView cameraFlashButton;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final TextView clearPicture;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView ivCamerBack;

  @NonNull
  public final RelativeLayout llCamerainstructions;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final ImageButton textButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraCaptureButton, @NonNull ImageView cameraFlashButton,
      @NonNull ConstraintLayout cameraUiContainer, @NonNull TextView clearPicture,
      @NonNull ConstraintLayout footer, @NonNull ImageView galleryButton,
      @NonNull TextView instructions, @NonNull ImageView ivCamerBack,
      @NonNull RelativeLayout llCamerainstructions, @NonNull LinearLayout llTipContainer,
      @NonNull ImageButton textButton) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraFlashButton = cameraFlashButton;
    this.cameraUiContainer = cameraUiContainer;
    this.clearPicture = clearPicture;
    this.footer = footer;
    this.galleryButton = galleryButton;
    this.instructions = instructions;
    this.ivCamerBack = ivCamerBack;
    this.llCamerainstructions = llCamerainstructions;
    this.llTipContainer = llTipContainer;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // deferred here and done by addView below when requested.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type throws ClassCastException at the
   * casts below.
   */
  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, with id still
    // holding the lookup that failed; if gallery_button is absent, the four earlier lookups
    // succeed and the message names gallery_button.
    missingId: {
      id = R.id.camera_capture_button;
      // findChildViewById searches the descendants of rootView; a found view of another class
      // throws ClassCastException at this assignment before the null check runs.
      ImageView cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_flash_button;
      ImageView cameraFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, so it can never be missing.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.clear_picture;
      TextView clearPicture = ViewBindings.findChildViewById(rootView, id);
      if (clearPicture == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.ivCamerBack;
      ImageView ivCamerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCamerBack == null) {
        break missingId;
      }

      id = R.id.llCamerainstructions;
      RelativeLayout llCamerainstructions = ViewBindings.findChildViewById(rootView, id);
      if (llCamerainstructions == null) {
        break missingId;
      }

      id = R.id.llTipContainer;
      LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.text_button;
      ImageButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraFlashButton, cameraUiContainer, clearPicture, footer, galleryButton, instructions,
          ivCamerBack, llCamerainstructions, llTipContainer, textButton);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, used only for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
