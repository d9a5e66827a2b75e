/*
 * Holds typed references to the eleven id-bearing views of the video list item player layout. It
 * offers static entry points that either inflate that layout or wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The concrete subclass sets the final view fields once through the
 * protected constructor, so a holder reads them directly instead of looking each view up by id.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

public abstract class ViewholderVideoListItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final ProgressBar progressOther;

  @NonNull
  public final LinearLayout root2;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final TextView textviewProgress2;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  protected ViewholderVideoListItemPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView completedIv,
      ProgressBar customProgress, LinearLayout infoLayout, ImageView playControl,
      ProgressBar progressOther, LinearLayout root2, TextView textviewProgress,
      TextView textviewProgress2, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.completedIv = completedIv;
    this.customProgress = customProgress;
    this.infoLayout = infoLayout;
    this.playControl = playControl;
    this.progressOther = progressOther;
    this.root2 = root2;
    this.textviewProgress = textviewProgress;
    this.textviewProgress2 = textviewProgress2;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ViewholderVideoListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_video_list_item_player through the data binding library. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ViewholderVideoListItemPlayerBinding>inflateInternal(inflater, R.layout.viewholder_video_list_item_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVideoListItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply and the inflated view
    // stays detached.
    return ViewDataBinding.<ViewholderVideoListItemPlayerBinding>inflateInternal(inflater, R.layout.viewholder_video_list_item_player, null, false, component);
  }

  public static ViewholderVideoListItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderVideoListItemPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast assumes that view came from
    // R.layout.viewholder_video_list_item_player.
    return (ViewholderVideoListItemPlayerBinding)bind(component, view, R.layout.viewholder_video_list_item_player);
  }
}
