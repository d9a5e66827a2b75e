/*
 * View binding for the text_dialog layout, whose LinearLayout root contains an apply view, a close
 * TextView and a question TextView. inflate builds the view tree and hands it to bind. bind looks
 * up the three ids in order, then creates the binding. If a lookup fails, it throws a
 * NullPointerException that names the id it was looking for.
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

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View apply;

  @NonNull
  public final android.widget.TextView closeDialog;

  @NonNull
  public final android.widget.TextView mQuestiontext;

  private TextDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View apply, @NonNull android.widget.TextView closeDialog, @NonNull android.widget.TextView mQuestiontext) {
    this.rootView = rootView;
    this.apply = apply;
    this.closeDialog = closeDialog;
    this.mQuestiontext = mQuestiontext;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching to parent happens below when requested.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the id that failed. For example, a missing mQuestiontext makes the message name
    // R.id.mQuestiontext.
    missingId: {
      id = R.id.apply;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      android.view.View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      android.widget.TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.mQuestiontext;
      android.widget.TextView mQuestiontext = ViewBindings.findChildViewById(rootView, id);
      if (mQuestiontext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new TextDialogBinding((android.widget.LinearLayout) rootView, apply, closeDialog, mQuestiontext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
