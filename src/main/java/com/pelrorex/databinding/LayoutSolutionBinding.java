/*
 * Gives typed access to the views of the layout_solution layout, whose root is a CardView. Both
 * inflate overloads inflate that layout and pass its root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up seven ids in a fixed order and either builds the binding
 * or throws, naming the first absent id, so a returned binding never holds a null view. The root
 * is reached both through getRoot() and through bottomSheetLayout.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class LayoutSolutionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attempts;

  /**
   * Holds the same CardView as rootView: bind assigns the root here instead of looking up a child
   * id.
   */
  @NonNull
  public final CardView bottomSheetLayout;

  @NonNull
  public final LinearLayout collapsedLayout;

  @NonNull
  public final LinearLayout dropdown;

  @NonNull
  public final RelativeLayout expandedLayout;

  @NonNull
  public final TextView perGotRight;

  @NonNull
  public final WebView solutionTv;

  @NonNull
  public final LinearLayout stats;

  /**
   * Private, so every instance comes from bind, after all seven lookups have returned non-null
   * views.
   */
  private LayoutSolutionBinding(@NonNull CardView rootView, @NonNull TextView attempts,
      @NonNull CardView bottomSheetLayout, @NonNull LinearLayout collapsedLayout,
      @NonNull LinearLayout dropdown, @NonNull RelativeLayout expandedLayout,
      @NonNull TextView perGotRight, @NonNull WebView solutionTv, @NonNull LinearLayout stats) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.bottomSheetLayout = bottomSheetLayout;
    this.collapsedLayout = collapsedLayout;
    this.dropdown = dropdown;
    this.expandedLayout = expandedLayout;
    this.perGotRight = perGotRight;
    this.solutionTv = solutionTv;
    this.stats = stats;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params taken from a
    // parent; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params. Attaching is done below, so bind always receives the layout's own root and
    // not parent.
    View root = inflater.inflate(R.layout.layout_solution, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attempts;
      TextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a CardView this throws ClassCastException instead
      // of producing the missing-view message.
      CardView bottomSheetLayout = (CardView) rootView;

      id = R.id.collapsedLayout;
      LinearLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.dropdown;
      LinearLayout dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      RelativeLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.per_got_right;
      TextView perGotRight = ViewBindings.findChildViewById(rootView, id);
      if (perGotRight == null) {
        break missingId;
      }

      id = R.id.solutionTv;
      WebView solutionTv = ViewBindings.findChildViewById(rootView, id);
      if (solutionTv == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      return new LayoutSolutionBinding((CardView) rootView, attempts, bottomSheetLayout,
          collapsedLayout, dropdown, expandedLayout, perGotRight, solutionTv, stats);
    }
    // Turns the int id into a readable name of the form package:id/entry, e.g.
    // "com.pelrorex:id/attempts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
