/*
 * Binds the filter row layout, whose root RelativeLayout contains one AppCompatCheckBox. inflate
 * creates the row unattached, adds it to parent when asked, and passes the row to bind. bind
 * checks only the checkbox, throws NullPointerException naming its id if it is absent, and exposes
 * the root under two names.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;

public final class ItemFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFilterSelected;

  /**
   * Same object as the private root; no separate lookup finds it.
   */
  @NonNull
  public final RelativeLayout clDetailsLayout;

  private ItemFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbFilterSelected, @NonNull RelativeLayout clDetailsLayout) {
    this.rootView = rootView;
    this.cbFilterSelected = cbFilterSelected;
    this.clDetailsLayout = clDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the row itself; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The only child lookup, so the only id the exception can name.
      id = R.id.cbFilterSelected;
      AppCompatCheckBox cbFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterSelected == null) {
        break missingId;
      }

      // The cast runs only after the checkbox is found and throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout clDetailsLayout = (RelativeLayout) rootView;

      return new ItemFiltersBinding((RelativeLayout) rootView, cbFilterSelected, clDetailsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
