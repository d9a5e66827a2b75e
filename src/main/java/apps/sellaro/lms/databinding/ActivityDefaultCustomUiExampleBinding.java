/*
 * Exposes the views of the activity_default_custom_ui_example layout: a ConstraintLayout that
 * contains a drawer, a back image, a navigation menu, a next-video button and a YouTube player
 * view. The inflate overloads load the layout, optionally attach it to the parent, and then call
 * bind. bind checks each required child in turn and throws NullPointerException naming the first
 * one it cannot find.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.navigation.NavigationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityDefaultCustomUiExampleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DrawerLayout drawerLayout;

  public final ImageView imgBack;

  public final NavigationView mainNavMenu;

  public final Button nextVideoButton;

  /**
   * root is the same object that getRoot returns, typed as ConstraintLayout. It is not a separate
   * child view.
   */
  public final ConstraintLayout root;

  public final YouTubePlayerView youtubePlayerView;

  private ActivityDefaultCustomUiExampleBinding(ConstraintLayout rootView,
      DrawerLayout drawerLayout, ImageView imgBack,
      NavigationView mainNavMenu, Button nextVideoButton,
      ConstraintLayout root, YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgBack = imgBack;
    this.mainNavMenu = mainNavMenu;
    this.nextVideoButton = nextVideoButton;
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDefaultCustomUiExampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDefaultCustomUiExampleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_default_custom_ui_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. If both imgBack and
   * youtube_player_view are absent, id ends as R.id.imgBack and only that name is reported.
   */
  public static ActivityDefaultCustomUiExampleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_nav_menu;
      NavigationView mainNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainNavMenu == null) {
        break missingId;
      }

      id = R.id.next_video_button;
      Button nextVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoButton == null) {
        break missingId;
      }

      // The root needs no lookup because rootView is that view. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityDefaultCustomUiExampleBinding((ConstraintLayout) rootView, drawerLayout,
          imgBack, mainNavMenu, nextVideoButton, root, youtubePlayerView);
    }
    // getResourceName turns the saved numeric id back into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
