/*
 * Binds the search results bar. Its MaterialCardView root holds the search EditText, a
 * TextSwitcher, back and clear icons, a LinearLayout and a linear progress indicator. bind checks
 * six child ids in order and throws on the first one absent. searchViewResult is not looked up but
 * taken from the root, so it and getRoot return the same card.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SearchviewResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextSwitcher mHomeTextSwitcher;

  @NonNull
  public final ImageView mSearchBack;

  @NonNull
  public final ImageView mSearchClear;

  @NonNull
  public final LinearLayout mSearchLayout;

  @NonNull
  public final LinearProgressIndicator mSearchProgress;

  @NonNull
  public final MaterialCardView searchViewResult;

  private SearchviewResultBinding(@NonNull MaterialCardView rootView, @NonNull EditText etSearch,
      @NonNull TextSwitcher mHomeTextSwitcher, @NonNull ImageView mSearchBack,
      @NonNull ImageView mSearchClear, @NonNull LinearLayout mSearchLayout,
      @NonNull LinearProgressIndicator mSearchProgress,
      @NonNull MaterialCardView searchViewResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mHomeTextSwitcher = mHomeTextSwitcher;
    this.mSearchBack = mSearchBack;
    this.mSearchClear = mSearchClear;
    this.mSearchLayout = mSearchLayout;
    this.mSearchProgress = mSearchProgress;
    this.searchViewResult = searchViewResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done only after inflation and only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.searchview_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, the error names only
      // the first; if etSearch is absent, it is the one reported.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This id is searched only among the children of this root, so a view with the same id
      // elsewhere in the screen is not picked up.
      id = R.id.mHomeTextSwitcher;
      TextSwitcher mHomeTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTextSwitcher == null) {
        break missingId;
      }

      id = R.id.mSearchBack;
      ImageView mSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBack == null) {
        break missingId;
      }

      id = R.id.mSearchClear;
      ImageView mSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (mSearchClear == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchProgress;
      LinearProgressIndicator mSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (mSearchProgress == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can't trigger the missing-id path.
      MaterialCardView searchViewResult = (MaterialCardView) rootView;

      return new SearchviewResultBinding((MaterialCardView) rootView, etSearch, mHomeTextSwitcher,
          mSearchBack, mSearchClear, mSearchLayout, mSearchProgress, searchViewResult);
    }
    // id still holds the id whose lookup returned null; for example, if mSearchClear was the first
    // view absent, its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
