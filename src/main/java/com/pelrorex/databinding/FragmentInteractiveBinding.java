/*
 * Inflates or binds the fragment_interactive layout and keeps typed references to its FrameLayout
 * root, a TextView and a RecyclerView. inflate delegates to bind, which finds both children and
 * throws if either is absent.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class FragmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noContentTextView;

  @NonNull
  public final RecyclerView rvArticulateData;

  private FragmentInteractiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noContentTextView, @NonNull RecyclerView rvArticulateData) {
    this.rootView = rootView;
    this.noContentTextView = noContentTextView;
    this.rvArticulateData = rvArticulateData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching stays under the control of the flag below.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // noContentTextView is checked before rvArticulateData, so when both are missing the exception
    // names noContentTextView.
    missingId: {
      id = R.id.noContentTextView;
      TextView noContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noContentTextView == null) {
        break missingId;
      }

      id = R.id.rvArticulateData;
      RecyclerView rvArticulateData = ViewBindings.findChildViewById(rootView, id);
      if (rvArticulateData == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentInteractiveBinding((FrameLayout) rootView, noContentTextView,
          rvArticulateData);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
