/*
 * Typed access to activity_fc_stories: the root RelativeLayout, a ViewPager2, an
 * EpoxyRecyclerView, two LinearLayouts, and a nested binding for the included toolbar. Instances
 * come from inflate or bind. The short overloads add DataBindingUtil's default component and
 * delegate to the long ones, which call ViewDataBinding with R.layout.activity_fc_stories. Each
 * view is stored once in a public final field by the constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelrorex.R;

public abstract class ActivityFcStoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final EpoxyRecyclerView sliderDotsEpoxy;

  /**
   * A binding rather than a view, so the included back_toolbar_dark layout's views are read
   * through it.
   */
  @NonNull
  public final BackToolbarDarkBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters must follow this order. linearLayout2 and sliderDots are both LinearLayouts, so
   * swapping them would still compile but bind the wrong views.
   */
  protected ActivityFcStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, RelativeLayout rootLayout, LinearLayout sliderDots,
      EpoxyRecyclerView sliderDotsEpoxy, BackToolbarDarkBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.rootLayout = rootLayout;
    this.sliderDots = sliderDots;
    this.sliderDotsEpoxy = sliderDotsEpoxy;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static ActivityFcStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFcStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcStoriesBinding>inflateInternal(inflater, R.layout.activity_fc_stories, root, attachToRoot, component);
  }

  /**
   * Returns a detached layout, so the caller adds the binding's root to a parent or sets it as
   * content.
   */
  @NonNull
  public static ActivityFcStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFcStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFcStoriesBinding>inflateInternal(inflater, R.layout.activity_fc_stories, null, false, component);
  }

  /**
   * For a view inflated from activity_fc_stories, since the lookup is keyed by that layout id.
   */
  public static ActivityFcStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFcStoriesBinding)bind(component, view, R.layout.activity_fc_stories);
  }
}
