/*
 * Binds the item_layout_video_sl layout: a RelativeLayout root plus eleven named children (a
 * player, like and dislike buttons with their layouts, three image views and three text views),
 * held as final fields. inflate builds the view tree unattached, adds it to a parent if asked, and
 * hands it to bind. bind finds every child by ID and either returns an instance holding all of
 * them or throws, naming the first one it could not find. Callers then reach each child through a
 * field on one object instead of searching the tree again.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;
import apps.sellaro.selflearnv21.shorts.AutoPlayer;

public final class ItemLayoutVideoSlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoPlayer autoPlayer;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final RelativeLayout dislikeButtonLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imagePlace;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final RelativeLayout likeButtonLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView shortTitle;

  @NonNull
  public final TextView views;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups have returned
   * non-null views.
   */
  private ItemLayoutVideoSlBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoPlayer autoPlayer, @NonNull ImageView dislikeButton,
      @NonNull RelativeLayout dislikeButtonLayout, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imagePlace, @NonNull AppCompatImageView ivVolume,
      @NonNull ImageView likeButton, @NonNull RelativeLayout likeButtonLayout,
      @NonNull TextView likeCount, @NonNull TextView shortTitle, @NonNull TextView views) {
    this.rootView = rootView;
    this.autoPlayer = autoPlayer;
    this.dislikeButton = dislikeButton;
    this.dislikeButtonLayout = dislikeButtonLayout;
    this.image = image;
    this.imagePlace = imagePlace;
    this.ivVolume = ivVolume;
    this.likeButton = likeButton;
    this.likeButtonLayout = likeButtonLayout;
    this.likeCount = likeCount;
    this.shortTitle = shortTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutVideoSlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout params come from the layout's own root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutVideoSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so LayoutInflater can build matching layout params.
    // Attachment is left to the next step so that root stays the inflated view.
    View root = inflater.inflate(R.layout.item_layout_video_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutVideoSlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that failed.
    // Reaching the return inside means all eleven views were found.
    missingId: {
      id = R.id.autoPlayer;
      // findChildViewById's result is assigned to the declared type, so a view of another class
      // under this ID throws ClassCastException here rather than being reported as missing.
      AutoPlayer autoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayer == null) {
        break missingId;
      }

      id = R.id.dislikeButton;
      ImageView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislikeButtonLayout;
      RelativeLayout dislikeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButtonLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_place;
      AppCompatImageView imagePlace = ViewBindings.findChildViewById(rootView, id);
      if (imagePlace == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeButtonLayout;
      RelativeLayout likeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.short_title;
      TextView shortTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortTitle == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast. A root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      return new ItemLayoutVideoSlBinding((RelativeLayout) rootView, autoPlayer, dislikeButton,
          dislikeButtonLayout, image, imagePlace, ivVolume, likeButton, likeButtonLayout, likeCount,
          shortTitle, views);
    }
    // The resource name has the form package:type/entry, for example
    // "apps.sellaro.selflearnv21:id/ivVolume", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
