/*
 * Binds the tv_rv_layout layout: a LinearLayout root containing a title TextView and an
 * EpoxyRecyclerView, both found by id. inflate routes to bind, which throws with the name of the
 * first child it cannot find. Otherwise bind builds the binding with the root stored twice, once
 * as rootView and once as topLayout.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelrorex.R;

public final class TvRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The same object as getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout topLayout;

  private TvRvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textViewTitle,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView attaches the root once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tv_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvRvLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // In this layout recycler_view is an EpoxyRecyclerView. The search covers only this root, so
      // the same id can name a plain RecyclerView in another layout.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself is topLayout, so no lookup is needed. This cast throws if the root is not
      // a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new TvRvLayoutBinding((LinearLayout) rootView, recyclerView, textViewTitle,
          topLayout);
    }
    // Reports the id of the last failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
