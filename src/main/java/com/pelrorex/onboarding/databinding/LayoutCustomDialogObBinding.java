/*
 * Holds a title text, a subtitle text, a cancel text and an AppCompat button from one
 * LinearLayout, each found by id once and kept in a public final field. inflate builds the tree
 * unattached, adds it to the parent only when asked, then passes it to bind. bind checks the four
 * ids in turn and either returns the holder or throws naming the first id it could not find.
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

public final class LayoutCustomDialogObBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final android.widget.TextView textviewCancel;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  private LayoutCustomDialogObBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatButton button, @NonNull android.widget.TextView textViewTitle, @NonNull android.widget.TextView textviewCancel, @NonNull android.widget.TextView textviewSubTitle) {
    this.rootView = rootView;
    this.button = button;
    this.textViewTitle = textViewTitle;
    this.textviewCancel = textviewCancel;
    this.textviewSubTitle = textviewSubTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogObBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_dialog_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogObBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order button, textViewTitle, textviewCancel, textviewSubTitle. If two
      // views are absent, only the first in this order is reported.
      id = R.id.button;
      androidx.appcompat.widget.AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textviewCancel;
      android.widget.TextView textviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancel == null) {
        break missingId;
      }

      id = R.id.textviewSubTitle;
      android.widget.TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException rather than the absent-id error.
      return new LayoutCustomDialogObBinding((android.widget.LinearLayout) rootView, button, textViewTitle, textviewCancel, textviewSubTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
