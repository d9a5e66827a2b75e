/*
 * Holds the image_dialog root LinearLayout and its two required children, close_dialog and
 * imageView, using view binding without observable state. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child by id and either returns an instance
 * holding them or throws naming the first id it could not find.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sellaro.doubt.R;

public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView closeDialog;

  @NonNull
  public final android.widget.ImageView imageView;

  private ImageDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView closeDialog, @NonNull android.widget.ImageView imageView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.close_dialog;
      android.widget.TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ImageDialogBinding((android.widget.LinearLayout) rootView, closeDialog, imageView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
