/*
 * Gives typed, named access to the views of the
 * fragment_book_solutions_sections_and_excercises_fragemnt layout, with one public final field per
 * view, each assigned once in the constructor. Instances come only from the static inflate and
 * bind methods. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that calls ViewDataBinding
 * with this layout's id. All fields are plain views, and one of them is the app's own expandable
 * list type. The subclass must pass constructor arguments in exactly this parameter order.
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
import com.pelrorex.R;
import com.pelrorex.ui.bookSolutions.NonScrollExpandableListView;

/**
 * Abstract with a protected constructor; callers obtain instances from inflate or bind and hold
 * them as this type.
 */
public abstract class FragmentBookSolutionsSectionsAndExcercisesFragemntBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatButton goBackButton;

  @NonNull
  public final AppCompatTextView noChaptersDesc;

  @NonNull
  public final ImageView noChaptersImageView;

  @NonNull
  public final AppCompatTextView noChaptersTitle;

  @NonNull
  public final ConstraintLayout nullScenarioLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchIv;

  /**
   * Typed as the app's own NonScrollExpandableListView, so changing the element class in the
   * layout means changing this field, the constructor parameter and the subclass cast together.
   */
  @NonNull
  public final NonScrollExpandableListView sectionsAndExercisesExpandableListView;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView textviewDetails;

  @NonNull
  public final TextView textviewSectionsOrExercises;

  @NonNull
  public final TextView textviewSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topLayout1;

  @NonNull
  public final ImageView transparentIcon;

  /**
   * Stores each argument as given. A view passed in the wrong position lands behind the wrong
   * field, or fails the subclass's cast before it gets here. _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentBookSolutionsSectionsAndExcercisesFragemntBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbarLayout, AppCompatImageView backButton,
      TextView backTextview, CollapsingToolbarLayout collapseToolbar, AppCompatButton goBackButton,
      AppCompatTextView noChaptersDesc, ImageView noChaptersImageView,
      AppCompatTextView noChaptersTitle, ConstraintLayout nullScenarioLayout,
      RecyclerView recyclerView, AppCompatImageView searchIv,
      NonScrollExpandableListView sectionsAndExercisesExpandableListView,
      LinearLayout subjectLayout, TextView textviewDetails, TextView textviewSectionsOrExercises,
      TextView textviewSubject, Toolbar toolbar, CoordinatorLayout topLayout1,
      ImageView transparentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.collapseToolbar = collapseToolbar;
    this.goBackButton = goBackButton;
    this.noChaptersDesc = noChaptersDesc;
    this.noChaptersImageView = noChaptersImageView;
    this.noChaptersTitle = noChaptersTitle;
    this.nullScenarioLayout = nullScenarioLayout;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.sectionsAndExercisesExpandableListView = sectionsAndExercisesExpandableListView;
    this.subjectLayout = subjectLayout;
    this.textviewDetails = textviewDetails;
    this.textviewSectionsOrExercises = textviewSectionsOrExercises;
    this.textviewSubject = textviewSubject;
    this.toolbar = toolbar;
    this.topLayout1 = topLayout1;
    this.transparentIcon = transparentIcon;
  }

  @NonNull
  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates with root as the parent; the view is added to root only when attachToRoot is true,
    // and otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentBookSolutionsSectionsAndExcercisesFragemntBinding>inflateInternal(inflater, R.layout.fragment_book_solutions_sections_and_excercises_fragemnt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; continues through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes unresolved, so they are not
    // applied to the returned view.
    return ViewDataBinding.<FragmentBookSolutionsSectionsAndExcercisesFragemntBinding>inflateInternal(inflater, R.layout.fragment_book_solutions_sections_and_excercises_fragemnt, null, false, component);
  }

  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookSolutionsSectionsAndExcercisesFragemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout, since the base bind builds the binding
    // for the layout id given here.
    return (FragmentBookSolutionsSectionsAndExcercisesFragemntBinding)bind(component, view, R.layout.fragment_book_solutions_sections_and_excercises_fragemnt);
  }
}
