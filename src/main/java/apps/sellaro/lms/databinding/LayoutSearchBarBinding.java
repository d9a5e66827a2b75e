package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import apps.sellaro.lms.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView mHomeTextSwitcher;

  @NonNull
  public final android.view.View mSearchClear;

  @NonNull
  public final android.widget.ProgressBar mSearchProgress;

  private LayoutSearchBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etSearch, @NonNull android.widget.TextView mHomeTextSwitcher, @NonNull android.view.View mSearchClear, @NonNull android.widget.ProgressBar mSearchProgress) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mHomeTextSwitcher = mHomeTextSwitcher;
    this.mSearchClear = mSearchClear;
    this.mSearchProgress = mSearchProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      android.widget.EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mHomeTextSwitcher;
      android.widget.TextView mHomeTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTextSwitcher == null) {
        break missingId;
      }

      id = R.id.mSearchClear;
      android.view.View mSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (mSearchClear == null) {
        break missingId;
      }

      id = R.id.mSearchProgress;
      android.widget.ProgressBar mSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (mSearchProgress == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding((android.widget.LinearLayout) rootView, etSearch, mHomeTextSwitcher, mSearchClear, mSearchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
