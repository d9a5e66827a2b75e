/*
 * Inflates the fragment_practice_chapter layout and holds typed references to ten of its
 * descendant views, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * resolves each required view by ID in a fixed order. It then either builds the binding or throws,
 * naming the first absent view. The root must be a RelativeLayout because bind casts it, and
 * getRoot hands back that same root.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;
import com.pelrorex.ui.view.SwitchMultiButton;

public final class FragmentPracticeChapterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot so callers receive it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayoutCompat nullLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerViewRec;

  @NonNull
  public final SwitchMultiButton switchMultiButton;

  @NonNull
  public final TextView textViewPercentValue;

  @NonNull
  public final TextView textViewTitleRec;

  @NonNull
  public final TextView textviewDetails;

  @NonNull
  public final LinearLayout topLayout1;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private FragmentPracticeChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomLayout, @NonNull TextView key,
      @NonNull LinearLayoutCompat nullLayout, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView recyclerViewRec, @NonNull SwitchMultiButton switchMultiButton,
      @NonNull TextView textViewPercentValue, @NonNull TextView textViewTitleRec,
      @NonNull TextView textviewDetails, @NonNull LinearLayout topLayout1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.key = key;
    this.nullLayout = nullLayout;
    this.progressLayout = progressLayout;
    this.recyclerViewRec = recyclerViewRec;
    this.switchMultiButton = switchMultiButton;
    this.textViewPercentValue = textViewPercentValue;
    this.textViewTitleRec = textViewTitleRec;
    this.textviewDetails = textviewDetails;
    this.topLayout1 = topLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to turn them into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, and nothing is attached here.
    // Attaching is done explicitly below, so bind always receives the layout's own root rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_practice_chapter, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeChapterBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its ID in "id".
    int id;
    // Check order decides which ID gets reported: if both key and topLayout1 are missing, the
    // error names key, because its check comes first and breaks out before topLayout1 is tried.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches beneath rootView, not rootView itself, so a required view that
      // was the root would not be found here.
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayoutCompat nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_rec;
      RecyclerView recyclerViewRec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRec == null) {
        break missingId;
      }

      id = R.id.switchMultiButton;
      SwitchMultiButton switchMultiButton = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiButton == null) {
        break missingId;
      }

      id = R.id.textViewPercentValue;
      TextView textViewPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentValue == null) {
        break missingId;
      }

      id = R.id.textView_title_rec;
      TextView textViewTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRec == null) {
        break missingId;
      }

      id = R.id.textviewDetails;
      TextView textviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewDetails == null) {
        break missingId;
      }

      id = R.id.topLayout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied view is not a RelativeLayout, even after every
      // child was found.
      return new FragmentPracticeChapterBinding((RelativeLayout) rootView, bottomLayout, key,
          nullLayout, progressLayout, recyclerViewRec, switchMultiButton, textViewPercentValue,
          textViewTitleRec, textviewDetails, topLayout1);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
