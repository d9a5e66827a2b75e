/*
 * Binds the activity_default_custom_ui_example_sl layout, which has a LinearLayout root, to a
 * button, a YouTubePlayerView and the root itself. inflate() creates the tree, and bind() looks up
 * the two children by id, throwing a NullPointerException that names the first one missing.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityDefaultCustomUiExampleSlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextVideoButton;

  /**
   * This refers to the same LinearLayout as rootView; bind() assigns the root here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityDefaultCustomUiExampleSlBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextVideoButton, @NonNull LinearLayout root,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.nextVideoButton = nextVideoButton;
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultCustomUiExampleSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultCustomUiExampleSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_default_custom_ui_example_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultCustomUiExampleSlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.next_video_button;
      Button nextVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoButton == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException here, before
      // youtube_player_view is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityDefaultCustomUiExampleSlBinding((LinearLayout) rootView, nextVideoButton,
          root, youtubePlayerView);
    }
    // Reachable only through a break, with id set to the lookup that returned null. For example,
    // it holds youtube_player_view when the button exists but the player does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
