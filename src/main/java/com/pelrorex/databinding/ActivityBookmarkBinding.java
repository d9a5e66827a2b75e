package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

/**
 * Holds typed references to the views of activity_bookmark: a MaterialCardView, a tab strip, a
 * pager, and the included back_toolbar_dark layout held as its own BackToolbarDarkBinding. The
 * static inflate and bind overloads route through the ones that take a component, defaulting it to
 * DataBindingUtil.getDefaultComponent(). They end in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.activity_bookmark. The fields are final and set once by the
 * subclass through the protected constructor.
 */
public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView noBookmarksCardView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsLayout;

  /**
   * The included toolbar is exposed as a binding, not a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameters follow the field order, which need not match the slot order the subclass reads them
   * from.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.card.MaterialCardView noBookmarksCardView,
      com.google.android.material.tabs.TabLayout tabsLayout,
      com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noBookmarksCardView = noBookmarksCardView;
    this.tabsLayout = tabsLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the view is also added to it.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_bookmark, the layout id
    // passed to the lookup.
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
