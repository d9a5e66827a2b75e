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
  public final apps.sellaro.lms.databinding.SearchDoubtsBinding inDoubts;

  @NonNull
  public final apps.sellaro.lms.databinding.SearchviewResultBinding inSearch;

  @NonNull
  public final android.widget.FrameLayout llResultContainer;

  @NonNull
  public final android.widget.FrameLayout llSearchContainer;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar;

  @NonNull
  public final android.view.View rcQuerySuggestions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSearch;

  @NonNull
  public final android.widget.TextView tvNoSearchFound;

  private ActivitySearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull apps.sellaro.lms.databinding.SearchDoubtsBinding inDoubts, @NonNull apps.sellaro.lms.databinding.SearchviewResultBinding inSearch, @NonNull android.widget.FrameLayout llResultContainer, @NonNull android.widget.FrameLayout llSearchContainer, @NonNull com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar, @NonNull android.view.View rcQuerySuggestions, @NonNull androidx.recyclerview.widget.RecyclerView rcSearch, @NonNull android.widget.TextView tvNoSearchFound) {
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
      View inDoubts = ViewBindings.findChildViewById(rootView, id);
      if (inDoubts == null) {
        break missingId;
      }
      apps.sellaro.lms.databinding.SearchDoubtsBinding binding_inDoubts = apps.sellaro.lms.databinding.SearchDoubtsBinding.bind(inDoubts);

      id = R.id.inSearch;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      apps.sellaro.lms.databinding.SearchviewResultBinding binding_inSearch = apps.sellaro.lms.databinding.SearchviewResultBinding.bind(inSearch);

      id = R.id.llResultContainer;
      android.widget.FrameLayout llResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      android.widget.FrameLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.mCircluarProgressBar;
      com.google.android.material.progressindicator.CircularProgressIndicator mCircluarProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivitySearchBinding((android.widget.LinearLayout) rootView, binding_inDoubts, binding_inSearch, llResultContainer, llSearchContainer, mCircluarProgressBar, rcQuerySuggestions, rcSearch, tvNoSearchFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
