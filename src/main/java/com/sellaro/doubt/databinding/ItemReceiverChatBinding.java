/*
 * Holds typed references to the seven child views of the item_receiver_chat layout and its
 * ConstraintLayout root, so callers read fields instead of looking views up by id. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * existing view to bind directly. bind resolves each view once, in a fixed order, and throws if
 * any is absent, so a constructed instance never holds a null field.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.R;

public final class ItemReceiverChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReceiverPolygon;

  @NonNull
  public final LinearLayout llReceiverContainer;

  @NonNull
  public final ShapeableImageView mReceiverImage;

  @NonNull
  public final RecyclerView rvSolutions;

  @NonNull
  public final TextView tvReceiverMessage;

  @NonNull
  public final TextView tvReceiverSolution;

  @NonNull
  public final TextView tvReceiverTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemReceiverChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReceiverPolygon, @NonNull LinearLayout llReceiverContainer,
      @NonNull ShapeableImageView mReceiverImage, @NonNull RecyclerView rvSolutions,
      @NonNull TextView tvReceiverMessage, @NonNull TextView tvReceiverSolution,
      @NonNull TextView tvReceiverTime) {
    this.rootView = rootView;
    this.ivReceiverPolygon = ivReceiverPolygon;
    this.llReceiverContainer = llReceiverContainer;
    this.mReceiverImage = mReceiverImage;
    this.rvSolutions = rvSolutions;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvReceiverSolution = tvReceiverSolution;
    this.tvReceiverTime = tvReceiverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false makes inflate
    // return the layout's own root rather than parent, which is the view bind needs. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_receiver_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null leaves the block with id still
      // holding that view's id. For example, if rvSolutions is absent, id equals R.id.rvSolutions
      // when control reaches the throw.
      id = R.id.ivReceiverPolygon;
      ImageView ivReceiverPolygon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverPolygon == null) {
        break missingId;
      }

      id = R.id.llReceiverContainer;
      LinearLayout llReceiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverContainer == null) {
        break missingId;
      }

      id = R.id.mReceiverImage;
      ShapeableImageView mReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (mReceiverImage == null) {
        break missingId;
      }

      id = R.id.rvSolutions;
      RecyclerView rvSolutions = ViewBindings.findChildViewById(rootView, id);
      if (rvSolutions == null) {
        break missingId;
      }

      id = R.id.tv_receiver_message;
      TextView tvReceiverMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMessage == null) {
        break missingId;
      }

      id = R.id.tv_receiver_solution;
      TextView tvReceiverSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverSolution == null) {
        break missingId;
      }

      id = R.id.tv_receiver_time;
      TextView tvReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemReceiverChatBinding((ConstraintLayout) rootView, ivReceiverPolygon,
          llReceiverContainer, mReceiverImage, rvSolutions, tvReceiverMessage, tvReceiverSolution,
          tvReceiverTime);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
