/*
 * Declares typed view fields for layout_video_list_item within the data-binding framework, plus
 * static entry points that create a binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id, and bind routes to ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). No views
 * are looked up here; a subclass passes them in through the protected constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class LayoutVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView volumeControl;

  /**
   * Called by a concrete subclass, which supplies views it has already located; _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  protected LayoutVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mediaContainer, RelativeLayout parent, ImageView playControl,
      ProgressBar progressBar, ImageView thumbnail, TextView title, ImageView volumeControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.playControl = playControl;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
    this.volumeControl = volumeControl;
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoListItemBinding>inflateInternal(inflater, R.layout.layout_video_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root is returned detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<LayoutVideoListItemBinding>inflateInternal(inflater, R.layout.layout_video_list_item, null, false, component);
  }

  public static LayoutVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for layout_video_list_item being a
    // LayoutVideoListItemBinding; any other type throws ClassCastException here.
    return (LayoutVideoListItemBinding)bind(component, view, R.layout.layout_video_list_item);
  }
}
