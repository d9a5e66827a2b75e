/*
 * Typed handle for activity_subjects, holding final references to 21 views and the binding of an
 * included progress layout. The fields cover an app bar with toolbar, back and search controls, a
 * ViewPager2, a TabLayout and a RecyclerView. They also include subscription and unlock cards with
 * their buttons and texts, plus several images and texts. Callers get an instance from the inflate
 * or bind overloads, which all resolve to R.layout.activity_subjects and use the default component
 * when none is given. They then use the fields directly.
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

public abstract class ActivitySubjectsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final android.widget.TextView backTextview;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bookSolutionViewPager;

  @NonNull
  public final android.widget.LinearLayout bookWiseSolutionLayout;

  @NonNull
  public final android.widget.TextView closeDialog;

  @NonNull
  public final android.widget.ImageView copyCouponImage;

  @NonNull
  public final com.google.android.material.tabs.TabLayout dotsTabLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton exploreChapterButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton getSubscriptionButton;

  @NonNull
  public final com.google.android.material.card.MaterialCardView getSubscriptionCard;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A nested binding rather than a View; the included progress layout's views are reached through
   * it.
   */
  @NonNull
  public final com.pelrorex.databinding.ProgressLayoutBinding progressLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchIv;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final android.view.View subjectLayout;

  @NonNull
  public final android.widget.TextView textviewDetails;

  @NonNull
  public final android.widget.TextView textviewSubject;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView transparentIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView youCanUnlockMoreCard;

  @NonNull
  public final android.widget.TextView youCanUnlockMoreText;

  /**
   * Parameters run in field declaration order, so whatever builds this binding must pass the views
   * in exactly this order. Several parameters share a type, so a swap would still compile.
   */
  protected ActivitySubjectsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      androidx.appcompat.widget.AppCompatImageView backButton,
      android.widget.TextView backTextview,
      androidx.viewpager2.widget.ViewPager2 bookSolutionViewPager,
      android.widget.LinearLayout bookWiseSolutionLayout,
      android.widget.TextView closeDialog,
      android.widget.ImageView copyCouponImage,
      com.google.android.material.tabs.TabLayout dotsTabLayout,
      com.google.android.material.button.MaterialButton exploreChapterButton,
      com.google.android.material.button.MaterialButton getSubscriptionButton,
      com.google.android.material.card.MaterialCardView getSubscriptionCard,
      android.widget.ImageView imageView,
      com.pelrorex.databinding.ProgressLayoutBinding progressLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatImageView searchIv,
      android.view.View subjectLayout,
      android.widget.TextView textviewDetails,
      android.widget.TextView textviewSubject,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.ImageView transparentIcon,
      com.google.android.material.card.MaterialCardView youCanUnlockMoreCard,
      android.widget.TextView youCanUnlockMoreText) {
    // The base constructor runs before any field is stored, and the local field count comes from
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.bookSolutionViewPager = bookSolutionViewPager;
    this.bookWiseSolutionLayout = bookWiseSolutionLayout;
    this.closeDialog = closeDialog;
    this.copyCouponImage = copyCouponImage;
    this.dotsTabLayout = dotsTabLayout;
    this.exploreChapterButton = exploreChapterButton;
    this.getSubscriptionButton = getSubscriptionButton;
    this.getSubscriptionCard = getSubscriptionCard;
    this.imageView = imageView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.subjectLayout = subjectLayout;
    this.textviewDetails = textviewDetails;
    this.textviewSubject = textviewSubject;
    this.toolbar = toolbar;
    this.transparentIcon = transparentIcon;
    this.youCanUnlockMoreCard = youCanUnlockMoreCard;
    this.youCanUnlockMoreText = youCanUnlockMoreText;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root
   * or only takes layout parameters from it.
   */
  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectsBinding>inflateInternal(inflater, R.layout.activity_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that accepts an explicit component and inflates without a parent, leaving
   * attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectsBinding>inflateInternal(inflater, R.layout.activity_subjects, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout rather than inflating a new tree.
   */
  public static ActivitySubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_subjects.
    return (ActivitySubjectsBinding)bind(component, view, R.layout.activity_subjects);
  }
}
