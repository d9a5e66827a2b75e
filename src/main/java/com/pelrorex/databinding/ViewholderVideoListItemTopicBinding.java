/*
 * Holds typed references to the nine id-bearing views of the video list item topic layout,
 * including a FrameLayout media container and a LinearLayout named parent. It exposes static
 * inflate and bind entry points for that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the variant that takes one, which hands
 * R.layout.viewholder_video_list_item_topic to the data binding library. The subclass sets every
 * final view field once through the protected constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ViewholderVideoListItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The argument order must match the field assignments below, with mediaContainer before parent.
   * Swapping two views of the same type, such as thumbnail and playControl, would still compile
   * but would bind the wrong view.
   */
  protected ViewholderVideoListItemTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView completedIv,
      ProgressBar customProgress, FrameLayout mediaContainer, LinearLayout parent,
      ImageView playControl, TextView textviewProgress, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.completedIv = completedIv;
    this.customProgress = customProgress;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.playControl = playControl;
    this.textviewProgress = textviewProgress;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ViewholderVideoListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewholderVideoListItemTopicBinding>inflateInternal(inflater, R.layout.viewholder_video_list_item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVideoListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderVideoListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view stays detached.
    return ViewDataBinding.<ViewholderVideoListItemTopicBinding>inflateInternal(inflater, R.layout.viewholder_video_list_item_topic, null, false, component);
  }

  public static ViewholderVideoListItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderVideoListItemTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.viewholder_video_list_item_topic for the cast to this type
    // to hold.
    return (ViewholderVideoListItemTopicBinding)bind(component, view, R.layout.viewholder_video_list_item_topic);
  }
}
