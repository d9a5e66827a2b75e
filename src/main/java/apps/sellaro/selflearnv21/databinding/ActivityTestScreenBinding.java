/*
 * Binds the activity_test_screen layout, whose LinearLayout root holds a circular progress
 * indicator, a header icon and two text views. The inflate overloads build the layout, add it to a
 * parent by hand when asked, and call bind. bind resolves the four views by id in declaration
 * order and throws a NullPointerException naming the first id not found, so a returned binding
 * always has all four fields non-null.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityTestScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's view must really be a CircularProgressIndicator, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTopicName;

  @NonNull
  public final TextView percentageText;

  private ActivityTestScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator circularProgressbar, @NonNull ImageView headerIcon,
      @NonNull TextView headerTopicName, @NonNull TextView percentageText) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.headerIcon = headerIcon;
    this.headerTopicName = headerTopicName;
    this.percentageText = percentageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the view is added at most once, by
    // the branch below.
    View root = inflater.inflate(R.layout.activity_test_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      // Each lookup sets id first. If only percentageText is absent, the three earlier lookups
      // succeed and the error names percentageText.
      id = R.id.circularProgressbar;
      CircularProgressIndicator circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerTopicName;
      TextView headerTopicName = ViewBindings.findChildViewById(rootView, id);
      if (headerTopicName == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ActivityTestScreenBinding((LinearLayout) rootView, circularProgressbar, headerIcon,
          headerTopicName, percentageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type will also catch a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
