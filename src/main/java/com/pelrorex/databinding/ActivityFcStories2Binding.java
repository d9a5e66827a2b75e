/*
 * Gives typed access to the views of activity_fc_stories_2, including a nested binding for an
 * included toolbar layout. The short inflate and bind forms add DataBindingUtil's default
 * component, and the long forms call ViewDataBinding with R.layout.activity_fc_stories_2. The
 * toolbar is exposed as a BackToolbarDarkBinding rather than a view, so its own views are reached
 * through toolbarLayout.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;
import com.pelrorex.lib.easyzoom.EasyZoomImageViewer;

public abstract class ActivityFcStories2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EasyZoomImageViewer image;

  @NonNull
  public final WebView mathView;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Binding of the included back_toolbar_dark layout. The subclass forwards invalidation, pending
   * checks, lifecycle owner and binding execution to it.
   */
  @NonNull
  public final BackToolbarDarkBinding toolbarLayout;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves a slot for the included toolbar
   * binding.
   */
  protected ActivityFcStories2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EasyZoomImageViewer image, WebView mathView,
      TextView textviewTitle, BackToolbarDarkBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.image = image;
    this.mathView = mathView;
    this.textviewTitle = textviewTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static ActivityFcStories2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFcStories2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcStories2Binding>inflateInternal(inflater, R.layout.activity_fc_stories_2, root, attachToRoot, component);
  }

  /**
   * Returns a layout with no parent, so the caller attaches the binding's root.
   */
  @NonNull
  public static ActivityFcStories2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFcStories2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFcStories2Binding>inflateInternal(inflater, R.layout.activity_fc_stories_2, null, false, component);
  }

  /**
   * Expects a view inflated from activity_fc_stories_2.
   */
  public static ActivityFcStories2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcStories2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFcStories2Binding)bind(component, view, R.layout.activity_fc_stories_2);
  }
}
