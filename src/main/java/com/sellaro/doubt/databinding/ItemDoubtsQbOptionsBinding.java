/*
 * Wraps the option card layout, whose root is a MaterialCardView containing a WebView. inflate
 * always inflates unattached, adds the root to parent itself when asked, and passes that root to
 * bind. bind takes the root as the card, looks up the WebView by id, and throws
 * NullPointerException naming the id if it is absent.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sellaro.doubt.R;

public final class ItemDoubtsQbOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final MaterialCardView mDoubtsOptionsCards;

  @NonNull
  public final WebView tvDoubtsOptions;

  private ItemDoubtsQbOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mDoubtsOptionsCards, @NonNull WebView tvDoubtsOptions) {
    this.rootView = rootView;
    this.mDoubtsOptionsCards = mDoubtsOptionsCards;
    this.tvDoubtsOptions = tvDoubtsOptions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubtsQbOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubtsQbOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item itself, so bind always gets the card, not
    // the parent; parent must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_doubts_qb_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtsQbOptionsBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    MaterialCardView mDoubtsOptionsCards = (MaterialCardView) rootView;

    // Holds the id being searched, so the code after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvDoubtsOptions;
      WebView tvDoubtsOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtsOptions == null) {
        break missingId;
      }

      // rootView fills both the private root and the public mDoubtsOptionsCards field.
      return new ItemDoubtsQbOptionsBinding((MaterialCardView) rootView, mDoubtsOptionsCards,
          tvDoubtsOptions);
    }
    // getResourceName gives the full package:type/entry name, which forms the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
