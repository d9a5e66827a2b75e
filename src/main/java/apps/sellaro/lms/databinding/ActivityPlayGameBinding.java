/*
 * Binds the activity_play_game layout, a ConstraintLayout root holding a single web view,
 * game_view. inflate creates the root detached, attaches it to the parent only on request, and
 * calls bind. bind finds the web view by id or throws.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

public final class ActivityPlayGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView gameView;

  private ActivityPlayGameBinding(ConstraintLayout rootView, WebView gameView) {
    this.rootView = rootView;
    this.gameView = gameView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPlayGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlayGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one required child, so whenever the error path runs id is R.id.game_view, and
   * the message always names that resource.
   */
  public static ActivityPlayGameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.game_view;
      WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ActivityPlayGameBinding((ConstraintLayout) rootView, gameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
