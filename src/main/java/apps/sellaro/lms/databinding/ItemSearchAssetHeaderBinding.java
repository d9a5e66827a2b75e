/*
 * Gives typed access to the search-asset header row: a ConstraintLayout root holding a
 * LinearLayout, three TextViews and a divider View. inflate always inflates without attaching,
 * adds the view to the parent itself when asked, and then passes the root to bind. bind looks up
 * each child by id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws at the first id it cannot find, so a partly filled binding is never returned.
 */
package apps.sellaro.lms.databinding;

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

import apps.sellaro.lms.R;

public final class ItemSearchAssetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearchAssetHeader;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvSearchAssetText;

  @NonNull
  public final TextView tvSearchAssetViewAll;

  @NonNull
  public final View vDivider;

  private ItemSearchAssetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearchAssetHeader, @NonNull TextView tvResultCount,
      @NonNull TextView tvSearchAssetText, @NonNull TextView tvSearchAssetViewAll,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.llSearchAssetHeader = llSearchAssetHeader;
    this.tvResultCount = tvResultCount;
    this.tvSearchAssetText = tvSearchAssetText;
    this.tvSearchAssetViewAll = tvSearchAssetViewAll;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAssetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAssetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using parent for layout
    // parameters, so root stays the inflated view rather than the parent; if attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_asset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAssetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break, id names the view that
    // was missing; for example, if tvResultCount is absent, id holds R.id.tvResultCount and the
    // exception message names that entry.
    missingId: {
      id = R.id.llSearchAssetHeader;
      LinearLayout llSearchAssetHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAssetHeader == null) {
        break missingId;
      }

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tvSearchAssetText;
      TextView tvSearchAssetText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAssetText == null) {
        break missingId;
      }

      id = R.id.tvSearchAssetViewAll;
      TextView tvSearchAssetViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAssetViewAll == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; passing any other kind of
      // view throws ClassCastException here.
      return new ItemSearchAssetHeaderBinding((ConstraintLayout) rootView, llSearchAssetHeader,
          tvResultCount, tvSearchAssetText, tvSearchAssetViewAll, vDivider);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
