/*
 * Inflates or binds the fragment_bookmark layout and keeps typed references to its RelativeLayout
 * root and three required children: a LinearLayout, a CircularProgressIndicator and an
 * EpoxyRecyclerView. Both inflate overloads finish in bind. bind looks the children up in a fixed
 * order and either builds the holder or throws, naming the first id it could not find.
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

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final EpoxyRecyclerView recyclerViewRec;

  private FragmentBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull CircularProgressIndicator progress,
      @NonNull EpoxyRecyclerView recyclerViewRec) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.progress = progress;
    this.recyclerViewRec = recyclerViewRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it for the root's
    // layout params without adding the root. The root is added below only when the caller asks,
    // and asking with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. Because id still holds
    // the last id tried, the error names the first missing view; if both emptyLayout and progress
    // are absent, the message names emptyLayout.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_rec;
      EpoxyRecyclerView recyclerViewRec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentBookmarkBinding((RelativeLayout) rootView, emptyLayout, progress,
          recyclerViewRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
