/*
 * Holds typed references to the views of the activity_search layout. inflate creates the layout
 * and passes it to bind. bind finds each required child by id and binds the two included layouts
 * through their own binding classes. It builds the instance only when every view is found. The
 * first missing view stops the lookups and raises a NullPointerException naming that view's
 * resource. getRoot returns the root LinearLayout.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import apps.sellaro.lms.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and
 * fixed at creation.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * A binding of an included layout rather than a view.
   */
  @NonNull
  public final apps.sellaro.lms.databinding.SearchDoubtsBinding inDoubts;
  @NonNull
  public final apps.sellaro.lms.databinding.SearchviewResultBinding inSearch;
  @NonNull
  public final android.widget.LinearLayout llDoubts;
  @NonNull
  public final android.widget.LinearLayout llRecentHistory;
  @NonNull
  public final android.widget.FrameLayout llResultContainer;
  @NonNull
  public final android.widget.LinearLayout llSearchContainer;
  @NonNull
  public final android.widget.LinearLayout llTrendingSearch;
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcQuerySuggestions;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcRecentHistory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSearch;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTrendingSearches;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSearchItems;
  @NonNull
  public final android.widget.TextView tvNoSearchFound;
  /**
   * Stores each reference unchanged. bind has already found every argument to be non-null.
   */
  private ActivitySearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull apps.sellaro.lms.databinding.SearchDoubtsBinding inDoubts, @NonNull apps.sellaro.lms.databinding.SearchviewResultBinding inSearch, @NonNull android.widget.LinearLayout llDoubts, @NonNull android.widget.LinearLayout llRecentHistory, @NonNull android.widget.FrameLayout llResultContainer, @NonNull android.widget.LinearLayout llSearchContainer, @NonNull android.widget.LinearLayout llTrendingSearch, @NonNull com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar, @NonNull androidx.recyclerview.widget.RecyclerView rcQuerySuggestions, @NonNull androidx.recyclerview.widget.RecyclerView rcRecentHistory, @NonNull androidx.recyclerview.widget.RecyclerView rcSearch, @NonNull androidx.recyclerview.widget.RecyclerView rcTrendingSearches, @NonNull com.google.android.material.tabs.TabLayout tlSearchItems, @NonNull android.widget.TextView tvNoSearchFound) {
    this.rootView = rootView;
    this.inDoubts = inDoubts;
    this.inSearch = inSearch;
    this.llDoubts = llDoubts;
    this.llRecentHistory = llRecentHistory;
    this.llResultContainer = llResultContainer;
    this.llSearchContainer = llSearchContainer;
    this.llTrendingSearch = llTrendingSearch;
    this.mCircluarProgressBar = mCircluarProgressBar;
    this.rcQuerySuggestions = rcQuerySuggestions;
    this.rcRecentHistory = rcRecentHistory;
    this.rcSearch = rcSearch;
    this.rcTrendingSearches = rcTrendingSearches;
    this.tlSearchItems = tlSearchItems;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  /**
   * The root is the layout's top LinearLayout, as cast in bind.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the root is attached nowhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's root instead of the
    // parent. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, the parent must be non-null. The root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object wraps the same root that now sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it still names the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks out of it to the error below. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      // Each id is assigned before its lookup. The lookups run in this fixed order and stop at the
      // first view not found.
      id = R.id.inDoubts;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself.
      View inDoubts = ViewBindings.findChildViewById(rootView, id);
      if (inDoubts == null) {
        break missingId;
      }
      // The included layout's root is bound through its own binding class before the next lookup.
      apps.sellaro.lms.databinding.SearchDoubtsBinding binding_inDoubts = apps.sellaro.lms.databinding.SearchDoubtsBinding.bind(inDoubts);

      id = R.id.inSearch;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      apps.sellaro.lms.databinding.SearchviewResultBinding binding_inSearch = apps.sellaro.lms.databinding.SearchviewResultBinding.bind(inSearch);

      id = R.id.llDoubts;
      android.widget.LinearLayout llDoubts = ViewBindings.findChildViewById(rootView, id);
      if (llDoubts == null) {
        break missingId;
      }

      id = R.id.llRecentHistory;
      android.widget.LinearLayout llRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRecentHistory == null) {
        break missingId;
      }

      id = R.id.llResultContainer;
      android.widget.FrameLayout llResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      android.widget.LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.llTrendingSearch;
      android.widget.LinearLayout llTrendingSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTrendingSearch == null) {
        break missingId;
      }

      id = R.id.mCircluarProgressBar;
      com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircluarProgressBar == null) {
        break missingId;
      }

      id = R.id.rcQuerySuggestions;
      androidx.recyclerview.widget.RecyclerView rcQuerySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rcQuerySuggestions == null) {
        break missingId;
      }

      id = R.id.rcRecentHistory;
      androidx.recyclerview.widget.RecyclerView rcRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcRecentHistory == null) {
        break missingId;
      }

      id = R.id.rcSearch;
      androidx.recyclerview.widget.RecyclerView rcSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.rcTrendingSearches;
      androidx.recyclerview.widget.RecyclerView rcTrendingSearches = ViewBindings.findChildViewById(rootView, id);
      if (rcTrendingSearches == null) {
        break missingId;
      }

      id = R.id.tlSearchItems;
      com.google.android.material.tabs.TabLayout tlSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchItems == null) {
        break missingId;
      }

      id = R.id.tvNoSearchFound;
      android.widget.TextView tvNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFound == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchBinding((android.widget.LinearLayout) rootView, binding_inDoubts, binding_inSearch, llDoubts, llRecentHistory, llResultContainer, llSearchContainer, llTrendingSearch, mCircluarProgressBar, rcQuerySuggestions, rcRecentHistory, rcSearch, rcTrendingSearches, tlSearchItems, tvNoSearchFound);
    }
    // Turns the last id tried into its full resource name for the message, in the form
    // package:id/entry. For example, if only tvNoSearchFound were absent, the message would name
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here instead of producing a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
