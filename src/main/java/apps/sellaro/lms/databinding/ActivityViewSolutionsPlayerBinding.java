/*
 * Binds the solutions player layout, a root LinearLayout holding a video player, a list, a title,
 * a back image and top and bottom containers, and exposes each of these as a typed final field. It
 * matches the video player binding except that this layout has no description text. Inflation goes
 * through inflate, which always ends in bind, and bind fails at once when any required view is
 * absent.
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

public final class ActivityViewSolutionsPlayerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topView;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityViewSolutionsPlayerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout bottomLayout, @NonNull android.widget.ImageView ivBack, @NonNull com.google.android.exoplayer2.ui.PlayerView playerView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textviewTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout topView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.textviewTitle = textviewTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSolutionsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSolutionsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_view_solutions_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSolutionsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was null;
    // for example, a missing R.id.recycler_view ends here with id set to that value and the later
    // checks skipped.
    missingId: {
      id = R.id.bottomLayout;
      android.widget.LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.player_view;
      com.google.android.exoplayer2.ui.PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      android.widget.TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      androidx.constraintlayout.widget.ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root itself is cast, so a root that is not
      // a LinearLayout throws ClassCastException.
      return new ActivityViewSolutionsPlayerBinding((android.widget.LinearLayout) rootView, bottomLayout, ivBack, playerView, recyclerView, textviewTitle, topView);
    }
    // The missing ID's resource name goes into the message, so the failure names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
