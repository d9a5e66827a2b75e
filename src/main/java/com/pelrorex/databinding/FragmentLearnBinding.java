/*
 * Inflates or binds the fragment_learn layout and keeps typed references to its ConstraintLayout
 * root, a MaterialCardView, a RecyclerView, two TextViews and a nested TvRvLayoutBinding. inflate
 * produces the root and hands it to bind. bind resolves the ids in order, wraps the subject_layout
 * child in its own holder, and throws with the resource name of the first id it cannot find.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView comingSoonCard;

  @NonNull
  public final RecyclerView recyclerViewRec;

  /**
   * This field holds a holder built from the subject_layout child, not a view. The views inside
   * that child are reached through this object.
   */
  @NonNull
  public final TvRvLayoutBinding subjectLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleRec;

  private FragmentLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView comingSoonCard, @NonNull RecyclerView recyclerViewRec,
      @NonNull TvRvLayoutBinding subjectLayout, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleRec) {
    this.rootView = rootView;
    this.comingSoonCard = comingSoonCard;
    this.recyclerViewRec = recyclerViewRec;
    this.subjectLayout = subjectLayout;
    this.textViewTitle = textViewTitle;
    this.textViewTitleRec = textViewTitleRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it just when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comingSoonCard;
      MaterialCardView comingSoonCard = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonCard == null) {
        break missingId;
      }

      // Several ids here use underscores (recycler_view_rec, subject_layout, textView_title,
      // textView_title_rec), while the fields use camel case. Each lookup has to keep the resource
      // name exactly as it is in the layout.
      id = R.id.recycler_view_rec;
      RecyclerView recyclerViewRec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      // The child is fetched as a plain View and then passed to TvRvLayoutBinding.bind. Any
      // exception from that call bypasses the missingId path and propagates unchanged.
      View subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }
      TvRvLayoutBinding binding_subjectLayout = TvRvLayoutBinding.bind(subjectLayout);

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_rec;
      TextView textViewTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRec == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. The two TextView
      // arguments share a type, so their order must match the constructor's parameters.
      return new FragmentLearnBinding((ConstraintLayout) rootView, comingSoonCard,
          recyclerViewRec, binding_subjectLayout, textViewTitle, textViewTitleRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
