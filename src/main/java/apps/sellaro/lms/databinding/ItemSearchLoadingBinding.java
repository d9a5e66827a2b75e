/*
 * Gives typed access to the search loading item: a ConstraintLayout root holding one
 * CircularProgressIndicator. inflate inflates without attaching, optionally adds the view to the
 * parent, and passes the root to bind. bind looks up the indicator and throws a
 * NullPointerException naming its id if it is missing.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator mCircluarProgressBar;

  private ItemSearchLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator mCircluarProgressBar) {
    this.rootView = rootView;
    this.mCircluarProgressBar = mCircluarProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the item view; addView then attaches it, and it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only name the error path can report is this one.
      id = R.id.mCircluarProgressBar;
      CircularProgressIndicator mCircluarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircluarProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException for
      // any other view.
      return new ItemSearchLoadingBinding((ConstraintLayout) rootView, mCircluarProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
