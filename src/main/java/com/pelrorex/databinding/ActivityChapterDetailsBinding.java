/*
 * Gives typed access to the views of the activity_chapter_details layout, so callers read fields
 * instead of searching the view tree. The non-deprecated inflate and bind forms supply
 * DataBindingUtil's default component. They then delegate to the deprecated forms that take a
 * component, and those call into ViewDataBinding with R.layout.activity_chapter_details. The
 * object that comes back has every view already stored in a public final field by the constructor,
 * and the constructor is the only place these fields are assigned.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelrorex.R;

public abstract class ActivityChapterDetailsBinding extends ViewDataBinding {
  /**
   * Each annotated field below holds one view from the layout. The concrete subclass fills them by
   * casting entries of the array that ViewDataBinding maps from the inflated tree.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * key and value are both TextViews that are passed next to each other in the constructor, so
   * their argument order must match the layout mapping exactly.
   */
  @NonNull
  public final TextView key;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView textviewChapter;

  @NonNull
  public final TextView textviewDetails;

  @NonNull
  public final Toolbar toolbarLayout1;

  @NonNull
  public final CoordinatorLayout topLayout1;

  @NonNull
  public final ImageView transparentIcon;

  @NonNull
  public final TextView value;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the concrete
   * subclass passes 0. The views must arrive in this parameter order, because several share a type
   * (five TextViews, two AppCompatImageViews) and a swap would still compile.
   */
  protected ActivityChapterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView backButton, TextView backTextview,
      CollapsingToolbarLayout collapseToolbar, ProgressBar customProgress,
      LinearLayout headerLayout, TextView key, AppCompatImageView searchIv, TabLayout tabsLayout,
      TextView textviewChapter, TextView textviewDetails, Toolbar toolbarLayout1,
      CoordinatorLayout topLayout1, ImageView transparentIcon, TextView value,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.collapseToolbar = collapseToolbar;
    this.customProgress = customProgress;
    this.headerLayout = headerLayout;
    this.key = key;
    this.searchIv = searchIv;
    this.tabsLayout = tabsLayout;
    this.textviewChapter = textviewChapter;
    this.textviewDetails = textviewDetails;
    this.toolbarLayout1 = toolbarLayout1;
    this.topLayout1 = topLayout1;
    this.transparentIcon = transparentIcon;
    this.value = value;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root gives a view with no
   * layout params taken from a parent.
   */
  @NonNull
  public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to ViewDataBinding as a plain Object, and a null value reaches the mapping
   * step unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterDetailsBinding>inflateInternal(inflater, R.layout.activity_chapter_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root to a parent or set it as content.
   */
  @NonNull
  public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterDetailsBinding>inflateInternal(inflater, R.layout.activity_chapter_details, null, false, component);
  }

  /**
   * Use this for a view that was inflated from activity_chapter_details. The lookup below is keyed
   * by that layout id.
   */
  public static ActivityChapterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being made with this layout's id, so the binding it returns is
    // of this type.
    return (ActivityChapterDetailsBinding)bind(component, view, R.layout.activity_chapter_details);
  }
}
