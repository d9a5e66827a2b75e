/*
 * Gives typed access to the tab strip and the ViewPager2 of the activity_articulate layout, which
 * callers read after they inflate the layout or bind an existing view through the static
 * factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the sibling that takes one. Every path therefore ends
 * either in ViewDataBinding.inflateInternal or in the inherited bind, both with
 * R.layout.activity_articulate. A subclass supplies the views through the protected constructor
 * and does the binding work.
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

public abstract class ActivityArticulateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Takes views the subclass has already found; the component, root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected ActivityArticulateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabsLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityArticulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is also added to it.
    return ViewDataBinding.<ActivityArticulateBinding>inflateInternal(inflater, R.layout.activity_articulate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a container
    // and is left detached.
    return ViewDataBinding.<ActivityArticulateBinding>inflateInternal(inflater, R.layout.activity_articulate, null, false, component);
  }

  public static ActivityArticulateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticulateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_articulate, the layout id
    // handed to the lookup.
    return (ActivityArticulateBinding)bind(component, view, R.layout.activity_articulate);
  }
}
