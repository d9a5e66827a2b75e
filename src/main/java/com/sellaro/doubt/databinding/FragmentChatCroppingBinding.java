/*
 * Binds the fragment_chat_cropping layout by plain view lookup, with no bound variables and no
 * rebinding. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and hands the root to bind. bind looks up each required child by id in a fixed order and,
 * once all are found, builds an instance holding final references to them. The first child that
 * cannot be found stops the lookup and raises an error naming its id.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.sellaro.doubt.R;
import com.sellaro.doubt.utils.progressbutton.ProgressButton;

public final class FragmentChatCroppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonRotateRight;

  @NonNull
  public final TextView clearPicture;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout inputTextContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnSend;

  @NonNull
  public final ImageView ivCropImage;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final CardView lytThread;

  @NonNull
  public final ProgressButton mBtnCrop;

  @NonNull
  public final ConstraintLayout mDescriptionContainer;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final EditText textContent;

  /**
   * Private, so instances come only from bind, after every view has been checked to exist.
   */
  private FragmentChatCroppingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonRotateRight, @NonNull TextView clearPicture,
      @NonNull CropImageView cropImageView, @NonNull ConstraintLayout inputTextContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnSend, @NonNull ImageView ivCropImage,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llLabel,
      @NonNull CardView lytThread, @NonNull ProgressButton mBtnCrop,
      @NonNull ConstraintLayout mDescriptionContainer, @NonNull ImageView reset,
      @NonNull RelativeLayout rlOptions, @NonNull EditText textContent) {
    this.rootView = rootView;
    this.buttonRotateRight = buttonRotateRight;
    this.clearPicture = clearPicture;
    this.cropImageView = cropImageView;
    this.inputTextContainer = inputTextContainer;
    this.ivBack = ivBack;
    this.ivBtnSend = ivBtnSend;
    this.ivCropImage = ivCropImage;
    this.layoutRoot = layoutRoot;
    this.llLabel = llLabel;
    this.lytThread = lytThread;
    this.mBtnCrop = mBtnCrop;
    this.mDescriptionContainer = mDescriptionContainer;
    this.reset = reset;
    this.rlOptions = rlOptions;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_cropping, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCroppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest:
      // with both clear_picture and reset absent, the message names clear_picture.
      id = R.id.buttonRotateRight;
      // findChildViewById searches the views under rootView; a view with the right id but another
      // class fails with a ClassCastException at this assignment.
      ImageView buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.clear_picture;
      TextView clearPicture = ViewBindings.findChildViewById(rootView, id);
      if (clearPicture == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.inputTextContainer;
      ConstraintLayout inputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTextContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtnSend;
      ImageView ivBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSend == null) {
        break missingId;
      }

      id = R.id.ivCropImage;
      ImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
        break missingId;
      }

      // The root itself fills layoutRoot; this cast fails if the layout's root is not a
      // RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.lyt_thread;
      CardView lytThread = ViewBindings.findChildViewById(rootView, id);
      if (lytThread == null) {
        break missingId;
      }

      id = R.id.mBtnCrop;
      ProgressButton mBtnCrop = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCrop == null) {
        break missingId;
      }

      id = R.id.mDescriptionContainer;
      ConstraintLayout mDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rlOptions;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as layoutRoot.
      return new FragmentChatCroppingBinding((RelativeLayout) rootView, buttonRotateRight,
          clearPicture, cropImageView, inputTextContainer, ivBack, ivBtnSend, ivCropImage,
          layoutRoot, llLabel, lytThread, mBtnCrop, mDescriptionContainer, reset, rlOptions,
          textContent);
    }
    // Turns the numeric id into its full resource name so the message is readable; throwing here
    // means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
