/*
 * Gives typed access to activity_bstory: two AppCompat buttons, two text views, an
 * EpoxyRecyclerView, a ViewPager2, and the included back_toolbar_dark layout held as a
 * BackToolbarDarkBinding. Every static factory funnels into the overload with a component
 * argument, filled with DataBindingUtil.getDefaultComponent() when omitted. Each path ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_bstory. The
 * subclass sets all seven final fields once, through the protected constructor.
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

public abstract class ActivityBstoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonQuit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonResume;

  @NonNull
  public final android.widget.TextView exitMotivation;

  /**
   * Exposed only as a view; this class puts no content into it.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView sliderDotsEpoxy;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  /**
   * The include is held as its own binding, so its inner views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Arguments go straight into the fields in declaration order; the component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityBstoryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonQuit,
      androidx.appcompat.widget.AppCompatButton buttonResume,
      android.widget.TextView exitMotivation,
      com.airbnb.epoxy.EpoxyRecyclerView sliderDotsEpoxy,
      android.widget.TextView textviewSubTitle,
      com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuit = buttonQuit;
    this.buttonResume = buttonResume;
    this.exitMotivation = exitMotivation;
    this.sliderDotsEpoxy = sliderDotsEpoxy;
    this.textviewSubTitle = textviewSubTitle;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the view is also added to it.
    return ViewDataBinding.<ActivityBstoryBinding>inflateInternal(inflater, R.layout.activity_bstory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBstoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBstoryBinding>inflateInternal(inflater, R.layout.activity_bstory, null, false, component);
  }

  public static ActivityBstoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBstoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_bstory, the layout id handed
    // to the lookup.
    return (ActivityBstoryBinding)bind(component, view, R.layout.activity_bstory);
  }
}
