/*
 * Gives typed, named access to the views of the fragment_book_solutions_chapter_list layout, with
 * one public final field per view, each set once by the constructor. Instances come only from the
 * static inflate and bind methods. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and passes the call to an overload that calls
 * ViewDataBinding with this layout id. The concrete subclass passes the constructor arguments, so
 * the field set and parameter order here must stay in step with that subclass and with the layout.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorex.R;

/**
 * Abstract with a protected constructor, so a binding is never created with new from outside;
 * callers get one from inflate or bind and should keep references typed as this class.
 */
public abstract class FragmentBookSolutionsChapterListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final AppCompatTextView bookWiseSolutionBookNameTextView;

  @NonNull
  public final MaterialCardView bookWiseSolutionCardView;

  @NonNull
  public final ImageView bookWiseSolutionImageView;

  @NonNull
  public final LinearLayout bookWiseSolutionLayout;

  @NonNull
  public final AppCompatImageView bookWiseSolutionRightImageView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MaterialButton getSubscriptionButton;

  @NonNull
  public final MaterialCardView getSubscriptionCard;

  @NonNull
  public final AppCompatButton goBackButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView noChaptersDesc;

  @NonNull
  public final ImageView noChaptersImageView;

  @NonNull
  public final AppCompatTextView noChaptersTitle;

  @NonNull
  public final ConstraintLayout nullScenarioLayout;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, not a View; the
   * views inside that layout are reached through its own fields.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView textviewAllChapters;

  @NonNull
  public final TextView textviewDetails;

  @NonNull
  public final TextView textviewSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topLayout1;

  @NonNull
  public final ImageView transparentIcon;

  /**
   * Each argument is stored exactly as passed, so the caller decides which view fills which field.
   * The subclass passes views taken from its bindings array by index, and a swapped argument would
   * put the wrong view behind a field or fail a cast there. _localFieldCount goes to the base
   * class unchanged.
   */
  protected FragmentBookSolutionsChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AppCompatImageView backButton,
      TextView backTextview, AppCompatTextView bookWiseSolutionBookNameTextView,
      MaterialCardView bookWiseSolutionCardView, ImageView bookWiseSolutionImageView,
      LinearLayout bookWiseSolutionLayout, AppCompatImageView bookWiseSolutionRightImageView,
      CollapsingToolbarLayout collapseToolbar, MaterialButton getSubscriptionButton,
      MaterialCardView getSubscriptionCard, AppCompatButton goBackButton,
      LinearLayout linearLayout2, AppCompatTextView noChaptersDesc, ImageView noChaptersImageView,
      AppCompatTextView noChaptersTitle, ConstraintLayout nullScenarioLayout,
      ProgressLayoutBinding progressLayout, RecyclerView recyclerView, AppCompatImageView searchIv,
      LinearLayout subjectLayout, TextView textviewAllChapters, TextView textviewDetails,
      TextView textviewSubject, Toolbar toolbar, CoordinatorLayout topLayout1,
      ImageView transparentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.bookWiseSolutionBookNameTextView = bookWiseSolutionBookNameTextView;
    this.bookWiseSolutionCardView = bookWiseSolutionCardView;
    this.bookWiseSolutionImageView = bookWiseSolutionImageView;
    this.bookWiseSolutionLayout = bookWiseSolutionLayout;
    this.bookWiseSolutionRightImageView = bookWiseSolutionRightImageView;
    this.collapseToolbar = collapseToolbar;
    this.getSubscriptionButton = getSubscriptionButton;
    this.getSubscriptionCard = getSubscriptionCard;
    this.goBackButton = goBackButton;
    this.linearLayout2 = linearLayout2;
    this.noChaptersDesc = noChaptersDesc;
    this.noChaptersImageView = noChaptersImageView;
    this.noChaptersTitle = noChaptersTitle;
    this.nullScenarioLayout = nullScenarioLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.subjectLayout = subjectLayout;
    this.textviewAllChapters = textviewAllChapters;
    this.textviewDetails = textviewDetails;
    this.textviewSubject = textviewSubject;
    this.toolbar = toolbar;
    this.topLayout1 = topLayout1;
    this.transparentIcon = transparentIcon;
  }

  @NonNull
  public static FragmentBookSolutionsChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so a component set through DataBindingUtil.setDefaultComponent
    // also reaches bindings made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionsChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent. When attachToRoot is true the
    // new view is added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBookSolutionsChapterListBinding>inflateInternal(inflater, R.layout.fragment_book_solutions_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookSolutionsChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionsChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no parent to resolve against,
    // so they are not applied to the returned view.
    return ViewDataBinding.<FragmentBookSolutionsChapterListBinding>inflateInternal(inflater, R.layout.fragment_book_solutions_chapter_list, null, false, component);
  }

  public static FragmentBookSolutionsChapterListBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookSolutionsChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from fragment_book_solutions_chapter_list,
    // because the base bind builds the binding for the layout id passed here.
    return (FragmentBookSolutionsChapterListBinding)bind(component, view, R.layout.fragment_book_solutions_chapter_list);
  }
}
