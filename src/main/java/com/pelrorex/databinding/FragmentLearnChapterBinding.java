/*
 * Inflates or binds the fragment_learn_chapter layout and keeps typed references to its
 * ConstraintLayout root, a LinearLayout, two TextViews, an EpoxyRecyclerView and a nested
 * ToggleViewButtonBinding. inflate turns the layout into a root view and hands it to bind. bind
 * finds each id in order, builds the nested holder from the toggleView child last, and constructs
 * the object only when nothing is missing.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelrorex.R;

public final class FragmentLearnChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView noContentTextView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewRec;

  @NonNull
  public final TextView textViewTitleRec;

  /**
   * This field is a holder built from the child with id toggleView, not the view itself. That
   * child's own views are reached through this object.
   */
  @NonNull
  public final ToggleViewButtonBinding toggleView;

  private FragmentLearnChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView noContentTextView,
      @NonNull EpoxyRecyclerView recyclerViewRec, @NonNull TextView textViewTitleRec,
      @NonNull ToggleViewButtonBinding toggleView) {
    this.rootView = rootView;
    this.header = header;
    this.noContentTextView = noContentTextView;
    this.recyclerViewRec = recyclerViewRec;
    this.textViewTitleRec = textViewTitleRec;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params without
    // attaching it. The explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_learn_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnChapterBinding bind(@NonNull View rootView) {
    int id;
    // The order is header, noContentTextView, recycler_view_rec, textView_title_rec, then
    // toggleView. If header and toggleView are both missing, the error names header because the
    // break happens at the first null.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noContentTextView;
      TextView noContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noContentTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_rec;
      EpoxyRecyclerView recyclerViewRec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec == null) {
        break missingId;
      }

      id = R.id.textView_title_rec;
      TextView textViewTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRec == null) {
        break missingId;
      }

      id = R.id.toggleView;
      // The toggleView child is found as a plain View because it is wrapped rather than stored.
      // The nested bind runs only after every earlier lookup has succeeded.
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      ToggleViewButtonBinding binding_toggleView = ToggleViewButtonBinding.bind(toggleView);

      // The cast to ConstraintLayout fails with ClassCastException if the root has another type.
      // The two TextViews must stay in the constructor's parameter order.
      return new FragmentLearnChapterBinding((ConstraintLayout) rootView, header, noContentTextView,
          recyclerViewRec, textViewTitleRec, binding_toggleView);
    }
    // id still holds the id whose lookup failed. Its resource name becomes the suffix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
