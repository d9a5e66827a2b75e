package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import apps.sellaro.lms.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View inDoubts;

  @NonNull
  public final android.view.View inSearch;

  @NonNull
  public final android.widget.LinearLayout llResultContainer;

  @NonNull
  public final android.widget.LinearLayout llSearchContainer;

  @NonNull
  public final android.widget.ProgressBar mCircluarProgressBar;

  @NonNull
  public final android.view.View rcQuerySuggestions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSearch;

  @NonNull
  public final android.widget.TextView tvNoSearchFound;

  private ActivitySearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View inDoubts, @NonNull android.view.View inSearch, @NonNull android.widget.LinearLayout llResultContainer, @NonNull android.widget.LinearLayout llSearchContainer, @NonNull android.widget.ProgressBar mCircluarProgressBar, @NonNull android.view.View rcQuerySuggestions, @NonNull androidx.recyclerview.widget.RecyclerView rcSearch, @NonNull android.widget.TextView tvNoSearchFound) {
    this.rootView = rootView;
    this.inDoubts = inDoubts;
    this.inSearch = inSearch;
    this.llResultContainer = llResultContainer;
    this.llSearchContainer = llSearchContainer;
    this.mCircluarProgressBar = mCircluarProgressBar;
    this.rcQuerySuggestions = rcQuerySuggestions;
    this.rcSearch = rcSearch;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inDoubts;
      android.view.View inDoubts = ViewBindings.findChildViewById(rootView, id);
      if (inDoubts == null) {
        break missingId;
      }

      id = R.id.inSearch;
      android.view.View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }

      id = R.id.llResultContainer;
      android.widget.LinearLayout llResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      android.widget.LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.mCircluarProgressBar;
      android.widget.ProgressBar mCircluarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircluarProgressBar == null) {
        break missingId;
      }

      id = R.id.rcQuerySuggestions;
      android.view.View rcQuerySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rcQuerySuggestions == null) {
        break missingId;
      }

      id = R.id.rcSearch;
      androidx.recyclerview.widget.RecyclerView rcSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.tvNoSearchFound;
      android.widget.TextView tvNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFound == null) {
        break missingId;
      }

      return new ActivitySearchBinding((android.widget.LinearLayout) rootView, inDoubts, inSearch, llResultContainer, llSearchContainer, mCircluarProgressBar, rcQuerySuggestions, rcSearch, tvNoSearchFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
