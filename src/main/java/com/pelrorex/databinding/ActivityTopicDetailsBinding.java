/*
 * Declares the typed reference for the activity_topic_details layout, which is only the included
 * toolbar binding, plus static factories. The inflate overloads without a component supply the
 * default DataBindingComponent and delegate to the component overloads. Those overloads inflate
 * R.layout.activity_topic_details through ViewDataBinding. bind wraps an existing view instead.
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

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  protected ActivityTopicDetailsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; subclasses read it right after super returns.
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_topic_details and returns the binding that ViewDataBinding creates for it.
    // The generic cast is unchecked.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is created for the view. The cast assumes the view
    // came from activity_topic_details.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
