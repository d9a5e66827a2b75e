/*
 * Holds typed references to the views of the bottom_sheet_home_dialog_fragment layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * seven child views by ID and constructs the binding only after every lookup succeeds. As a
 * result, an instance either has all fields filled or is never created, and a missing view ends in
 * a NullPointerException that names its ID.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class BottomSheetHomeDialogFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewEditPref;

  private BottomSheetHomeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton buttonConfirm,
      @NonNull AppCompatImageView closeButton, @NonNull LinearLayout examLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle,
      @NonNull TextView textviewEditPref) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonConfirm = buttonConfirm;
    this.closeButton = closeButton;
    this.examLayout = examLayout;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.textviewEditPref = textviewEditPref;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it. Attaching is always
    // false and done separately, so root stays the inflated view rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_home_dialog_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // lookup failed.
    int id;
    // Each null lookup breaks out of this block, so the return inside is reached only when all
    // seven views exist. For example, if recycler_view is absent, id holds R.id.recycler_view, and
    // textView_title and textviewEditPref are never searched.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exam_layout;
      LinearLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textviewEditPref;
      TextView textviewEditPref = ViewBindings.findChildViewById(rootView, id);
      if (textviewEditPref == null) {
        break missingId;
      }

      // The root is cast only after the lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new BottomSheetHomeDialogFragmentBinding((LinearLayout) rootView, bottomLayout,
          buttonConfirm, closeButton, examLayout, recyclerView, textViewTitle, textviewEditPref);
    }
    // Reached only through a break. It turns the numeric ID into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
