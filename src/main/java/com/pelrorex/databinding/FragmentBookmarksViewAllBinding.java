/*
 * Inflates or binds the fragment_bookmarks_view_all layout and keeps typed references to its
 * RelativeLayout root and three required children: a LinearLayout, an EpoxyRecyclerView and a
 * CircularProgressIndicator. The inflate overloads only produce the root view and hand it to bind.
 * bind resolves the children in declaration order and returns the holder only when all three are
 * found.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelrorex.R;

public final class FragmentBookmarksViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final CircularProgressIndicator progress;

  private FragmentBookmarksViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EpoxyRecyclerView epoxyRecyclerView,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // explicit addView then controls attachment, and it throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmarks_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksViewAllBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order emptyLayout, epoxyRecyclerView, progress, and the first null
    // jumps to the error path. For example, with only progress missing, id ends as R.id.progress
    // and that resource name goes into the exception.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top-level view has another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentBookmarksViewAllBinding((RelativeLayout) rootView, emptyLayout,
          epoxyRecyclerView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
