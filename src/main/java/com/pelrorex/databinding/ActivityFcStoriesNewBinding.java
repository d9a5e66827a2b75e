/*
 * Exposes the activity_fc_stories_new layout as a typed binding with no view fields of its own, so
 * callers use it only to inflate or attach the layout and reach its root. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.activity_fc_stories_new. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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

public abstract class ActivityFcStoriesNewBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class; the subclass in this document passes
   * 0, since nothing in this layout is observed.
   */
  protected ActivityFcStoriesNewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFcStoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcStoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcStoriesNewBinding>inflateInternal(inflater, R.layout.activity_fc_stories_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFcStoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcStoriesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the inflated root takes no layout parameters from a
    // parent, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFcStoriesNewBinding>inflateInternal(inflater, R.layout.activity_fc_stories_new, null, false, component);
  }

  public static ActivityFcStoriesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcStoriesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fc_stories_new; the component argument
    // may be null.
    return (ActivityFcStoriesNewBinding)bind(component, view, R.layout.activity_fc_stories_new);
  }
}
