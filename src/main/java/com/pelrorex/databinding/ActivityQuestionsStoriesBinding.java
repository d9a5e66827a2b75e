/*
 * Abstract data-binding holder for the activity_questions_stories layout. It holds a
 * RelativeLayout root, a ViewPager from androidx.viewpager, a LinearLayout of slider dots, another
 * LinearLayout, and an included toolbar bound as BackToolbarDarkDotsBinding. All six inflate and
 * bind overloads reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind on
 * R.layout.activity_questions_stories. They substitute the default component when the caller gives
 * none, and the object returned is a subclass instance that fills these fields through the
 * protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.pelrorex.R;

/**
 * Suppressed because the plain overloads call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityQuestionsStoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sliderDots;

  /**
   * A nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final BackToolbarDarkDotsBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityQuestionsStoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, RelativeLayout rootLayout,
      LinearLayout sliderDots, BackToolbarDarkDotsBinding toolbarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.rootLayout = rootLayout;
    this.sliderDots = sliderDots;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQuestionsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument call with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsStoriesBinding>inflateInternal(inflater, R.layout.activity_questions_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionsStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityQuestionsStoriesBinding>inflateInternal(inflater, R.layout.activity_questions_stories, null, false, component);
  }

  @NonNull
  public static ActivityQuestionsStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityQuestionsStoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_questions_stories layout.
    return (ActivityQuestionsStoriesBinding)bind(component, view, R.layout.activity_questions_stories);
  }
}
