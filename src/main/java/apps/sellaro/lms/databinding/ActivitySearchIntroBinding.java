/*
 * Inflates the search intro layout and keeps typed references to its root LinearLayout and its
 * start button, close image, features list and title, so the screen can reach them without more
 * lookups. Both inflate overloads end in bind, which can also be used on a view that is already
 * inflated. bind looks up each required view in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class ActivitySearchIntroBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnStartSearchingNow;

  @NonNull
  public final android.widget.ImageView ivSearchClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSearchFeatures;

  @NonNull
  public final android.widget.TextView tvTitleSearch;

  private ActivitySearchIntroBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnStartSearchingNow, @NonNull android.widget.ImageView ivSearchClose, @NonNull androidx.recyclerview.widget.RecyclerView rcSearchFeatures, @NonNull android.widget.TextView tvTitleSearch) {
    this.rootView = rootView;
    this.btnStartSearchingNow = btnStartSearchingNow;
    this.ivSearchClose = ivSearchClose;
    this.rcSearchFeatures = rcSearchFeatures;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become LayoutParams; addView
    // below does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_search_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before it looks the view up, so breaking out of this labeled block
    // leaves id holding the first missing ID; for example, a layout without tvTitleSearch reaches
    // the throw with id set to R.id.tvTitleSearch.
    missingId: {
      id = R.id.btnStartSearchingNow;
      android.widget.Button btnStartSearchingNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSearchingNow == null) {
        break missingId;
      }

      id = R.id.ivSearchClose;
      android.widget.ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.rcSearchFeatures;
      androidx.recyclerview.widget.RecyclerView rcSearchFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchFeatures == null) {
        break missingId;
      }

      id = R.id.tvTitleSearch;
      android.widget.TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new ActivitySearchIntroBinding((android.widget.LinearLayout) rootView, btnStartSearchingNow, ivSearchClose, rcSearchFeatures, tvTitleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
