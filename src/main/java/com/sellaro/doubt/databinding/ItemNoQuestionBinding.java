/*
 * Wraps the item_no_question layout as a ViewBinding with a LinearLayout root and one required
 * child, the TextView tvResetFilters. The one-argument inflate passes a null parent without
 * attaching, and both inflate paths finish in bind.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sellaro.doubt.R;

public final class ItemNoQuestionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvResetFilters;

  private ItemNoQuestionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvResetFilters) {
    this.rootView = rootView;
    this.tvResetFilters = tvResetFilters;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the one shared throw below; a found view
    // returns from inside it.
    missingId: {
      id = R.id.tvResetFilters;
      android.widget.TextView tvResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFilters == null) {
        break missingId;
      }

      return new ItemNoQuestionBinding((android.widget.LinearLayout) rootView, tvResetFilters);
    }
    // Turns the id into its full resource name, so a missing view gives the message Missing
    // required view with ID: followed by a name in package:id/tvResetFilters form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
