/*
 * View binding (not data binding) for the articulate fragment layout: a LinearLayout root
 * containing a no-content text view and a RecyclerView. inflate always inflates without attaching,
 * then adds the root to the parent itself when asked. bind looks up both children by ID and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.R;

public final class FragmentArticulateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView noContentTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticulateData;

  private FragmentArticulateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView noContentTextView, @NonNull androidx.recyclerview.widget.RecyclerView rvArticulateData) {
    this.rootView = rootView;
    this.noContentTextView = noContentTextView;
    this.rvArticulateData = rvArticulateData;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticulateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent is used only for layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_articulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticulateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's ID,
    // and a successful run returns from inside the block.
    missingId: {
      id = R.id.noContentTextView;
      // findChildViewById searches rootView's children for the ID.
      android.widget.TextView noContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noContentTextView == null) {
        break missingId;
      }

      id = R.id.rvArticulateData;
      androidx.recyclerview.widget.RecyclerView rvArticulateData = ViewBindings.findChildViewById(rootView, id);
      if (rvArticulateData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentArticulateBinding((android.widget.LinearLayout) rootView, noContentTextView, rvArticulateData);
    }
    // Reached only on a break. getResourceName turns the failing id into its resource name, e.g.
    // the name for rvArticulateData when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
