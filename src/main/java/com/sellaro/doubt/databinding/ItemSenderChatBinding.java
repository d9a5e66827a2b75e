/*
 * Binds the item_sender_chat layout, a ConstraintLayout root and four child views found by id, to
 * final fields. Both inflate overloads route to bind. bind is the only place instances are
 * created, and it fails on the first view it cannot find.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.R;

public final class ItemSenderChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mSenderImage;

  @NonNull
  public final TextView tvSenderMessage;

  @NonNull
  public final TextView tvSenderTime;

  @NonNull
  public final ImageView txtMsgStatus;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ItemSenderChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mSenderImage, @NonNull TextView tvSenderMessage,
      @NonNull TextView tvSenderTime, @NonNull ImageView txtMsgStatus) {
    this.rootView = rootView;
    this.mSenderImage = mSenderImage;
    this.tvSenderMessage = tvSenderMessage;
    this.tvSenderTime = tvSenderTime;
    this.txtMsgStatus = txtMsgStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind expects; the
    // parent only supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sender_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order: mSenderImage, tv_sender_message, tv_sender_time, then txtMsgStatus. id
      // keeps the id of whichever lookup returned null first.
      id = R.id.mSenderImage;
      ShapeableImageView mSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (mSenderImage == null) {
        break missingId;
      }

      id = R.id.tv_sender_message;
      TextView tvSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderMessage == null) {
        break missingId;
      }

      id = R.id.tv_sender_time;
      TextView tvSenderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderTime == null) {
        break missingId;
      }

      id = R.id.txtMsgStatus;
      ImageView txtMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSenderChatBinding((ConstraintLayout) rootView, mSenderImage, tvSenderMessage,
          tvSenderTime, txtMsgStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
