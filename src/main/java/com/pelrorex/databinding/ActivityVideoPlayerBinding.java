/*
 * Declares typed references to the views of the activity_video_player layout, plus the static
 * factories that produce them. Subclass constructors hand every view in through one constructor,
 * which stores each into a final public field. menuLayout is a nested LayoutFabSubmenuBinding
 * rather than a view. The overloads without a component fall back to the default
 * DataBindingComponent, and the component overloads inflate R.layout.activity_video_player through
 * ViewDataBinding. bind wraps a view that has already been inflated.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bookmarkIv;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.TextView descriptionTv;

  @NonNull
  public final android.widget.TextView durationTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView feedbackIv;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * A nested binding, so the submenu's own views are reached through this object rather than
   * looked up by ID.
   */
  @NonNull
  public final com.pelrorex.databinding.LayoutFabSubmenuBinding menuLayout;

  /**
   * ExoPlayer's PlayerView, the view playback is attached to.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  /**
   * An Epoxy recycler, which is filled through Epoxy models rather than a plain adapter.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView reportIv;

  /**
   * Typed only as View, so using anything beyond View's methods requires a cast.
   */
  @NonNull
  public final android.view.View submenuLayout;

  @NonNull
  public final android.widget.TextView textViewTitleRec;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * The parameter order must match what the subclass passes. Neighbouring parameters share types:
   * bookmarkIv, feedbackIv and reportIv are all AppCompatImageView, and descriptionTv and
   * durationTv are both TextView. A swapped argument would still compile but bind the wrong view.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView bookmarkIv,
      android.widget.LinearLayout bottomLayout,
      android.widget.TextView descriptionTv,
      android.widget.TextView durationTv,
      androidx.appcompat.widget.AppCompatImageView feedbackIv,
      android.widget.ImageView ivBack,
      com.pelrorex.databinding.LayoutFabSubmenuBinding menuLayout,
      com.google.android.exoplayer2.ui.PlayerView playerView,
      com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatImageView reportIv,
      android.view.View submenuLayout,
      android.widget.TextView textViewTitleRec,
      android.widget.TextView textviewTitle,
      android.widget.LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIv = bookmarkIv;
    this.bottomLayout = bottomLayout;
    this.descriptionTv = descriptionTv;
    this.durationTv = durationTv;
    this.feedbackIv = feedbackIv;
    this.ivBack = ivBack;
    this.menuLayout = menuLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.reportIv = reportIv;
    this.submenuLayout = submenuLayout;
    this.textViewTitleRec = textViewTitleRec;
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_player and returns the binding that ViewDataBinding produces for it.
    // The generic cast is unchecked, so the result type relies on the layout matching this class.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class for the view. The cast assumes the view came from
    // activity_video_player.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
