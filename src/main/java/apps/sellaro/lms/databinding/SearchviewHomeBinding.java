/*
 * Binds the home search bar layout under a RelativeLayout root. bind resolves llSearch,
 * mHomeTextSwitcher and roundRectSearch in that order, stops at the first one missing and reports
 * its resource name. The returned binding keeps the three views as final fields, so callers reach
 * them without further lookups.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;
import apps.sellaro.lms.search.utils.RoundedRectSearchndicator;

public final class SearchviewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextSwitcher mHomeTextSwitcher;

  @NonNull
  public final RoundedRectSearchndicator roundRectSearch;

  private SearchviewHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TextSwitcher mHomeTextSwitcher,
      @NonNull RoundedRectSearchndicator roundRectSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mHomeTextSwitcher = mHomeTextSwitcher;
    this.roundRectSearch = roundRectSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view; attachToParent alone decides whether the root
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.searchview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mHomeTextSwitcher;
      TextSwitcher mHomeTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTextSwitcher == null) {
        break missingId;
      }

      id = R.id.roundRectSearch;
      // The lookup's result type is inferred from this declaration, so a view of another class
      // under this id fails here with ClassCastException.
      RoundedRectSearchndicator roundRectSearch = ViewBindings.findChildViewById(rootView, id);
      if (roundRectSearch == null) {
        break missingId;
      }

      return new SearchviewHomeBinding((RelativeLayout) rootView, llSearch, mHomeTextSwitcher,
          roundRectSearch);
    }
    // Only reached after a break, so id is the last one tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
