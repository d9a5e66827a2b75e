/*
 * Holds typed references to the views of the fragment_doubts_main layout and offers static
 * factories that inflate or bind that layout through the data binding library. It declares no
 * bindable variables, so it serves only as a view holder. Two fields are themselves bindings,
 * ItemNoQuestionBinding and ItemNoBookmarksBinding, and give access to views inside those nested
 * layouts. A concrete subclass passes every reference to the protected constructor. The factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads marked deprecated.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellaro.doubt.R;

public abstract class FragmentDoubtsMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clTypes;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view: its own fields reach the views inside that included
   * layout.
   */
  @NonNull
  public final ItemNoQuestionBinding inNoQuestion;

  /**
   * Also a nested binding; reach its views through its fields rather than by searching this
   * layout.
   */
  @NonNull
  public final ItemNoBookmarksBinding inNobookmarks;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final ImageView ivTextDoubtLock;

  @NonNull
  public final LinearLayout llDoubtsCamera;

  @NonNull
  public final LinearLayout llDoubtsCameraNew;

  @NonNull
  public final LinearLayout llNewUser;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView llTextNew;

  @NonNull
  public final ConstraintLayout mListMain;

  @NonNull
  public final TextView mMainDesc;

  @NonNull
  public final NestedScrollView mNestedView;

  @NonNull
  public final CoordinatorLayout maincoordinatorlayout;

  @NonNull
  public final RelativeLayout rlTypes;

  @NonNull
  public final RecyclerView rvDoubtMain;

  @NonNull
  public final ShimmerFrameLayout shimmerMyquestionsViewContainer;

  @NonNull
  public final Toolbar toolbarLayout1;

  @NonNull
  public final TextView tvAskaQuestion;

  @NonNull
  public final TextView tvLabelAskAQuestion;

  @NonNull
  public final TextView tvLabelCamera;

  @NonNull
  public final AppCompatTextView tvLabelMyQuestion;

  /**
   * Takes the nested bindings already built, alongside the views, and stores each reference
   * exactly once.
   */
  protected FragmentDoubtsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clToolbar, RelativeLayout clTypes,
      CollapsingToolbarLayout collapseToolbar, ConstraintLayout container,
      ItemNoQuestionBinding inNoQuestion, ItemNoBookmarksBinding inNobookmarks,
      ImageView ivBookmark, ImageView ivCameraIcon, ImageView ivFilter, ImageView ivQuestionIcon,
      ImageView ivTextDoubtLock, LinearLayout llDoubtsCamera, LinearLayout llDoubtsCameraNew,
      LinearLayout llNewUser, LinearLayout llText, TextView llTextNew,
      ConstraintLayout mListMain, TextView mMainDesc, NestedScrollView mNestedView,
      CoordinatorLayout maincoordinatorlayout, RelativeLayout rlTypes, RecyclerView rvDoubtMain,
      ShimmerFrameLayout shimmerMyquestionsViewContainer, Toolbar toolbarLayout1,
      TextView tvAskaQuestion, TextView tvLabelAskAQuestion, TextView tvLabelCamera,
      AppCompatTextView tvLabelMyQuestion) {
    // The base class keeps the component and root view; _localFieldCount comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clToolbar = clToolbar;
    this.clTypes = clTypes;
    this.collapseToolbar = collapseToolbar;
    this.container = container;
    this.inNoQuestion = inNoQuestion;
    this.inNobookmarks = inNobookmarks;
    this.ivBookmark = ivBookmark;
    this.ivCameraIcon = ivCameraIcon;
    this.ivFilter = ivFilter;
    this.ivQuestionIcon = ivQuestionIcon;
    this.ivTextDoubtLock = ivTextDoubtLock;
    this.llDoubtsCamera = llDoubtsCamera;
    this.llDoubtsCameraNew = llDoubtsCameraNew;
    this.llNewUser = llNewUser;
    this.llText = llText;
    this.llTextNew = llTextNew;
    this.mListMain = mListMain;
    this.mMainDesc = mMainDesc;
    this.mNestedView = mNestedView;
    this.maincoordinatorlayout = maincoordinatorlayout;
    this.rlTypes = rlTypes;
    this.rvDoubtMain = rvDoubtMain;
    this.shimmerMyquestionsViewContainer = shimmerMyquestionsViewContainer;
    this.toolbarLayout1 = toolbarLayout1;
    this.tvAskaQuestion = tvAskaQuestion;
    this.tvLabelAskAQuestion = tvLabelAskAQuestion;
    this.tvLabelCamera = tvLabelCamera;
    this.tvLabelMyQuestion = tvLabelMyQuestion;
  }

  @NonNull
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library with this layout's id, which selects the concrete binding
    // class returned.
    return ViewDataBinding.<FragmentDoubtsMainBinding>inflateInternal(inflater, R.layout.fragment_doubts_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoubtsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDoubtsMainBinding>inflateInternal(inflater, R.layout.fragment_doubts_main, null, false, component);
  }

  public static FragmentDoubtsMainBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoubtsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_doubts_main, since the layout id passed here
    // selects the binding class.
    return (FragmentDoubtsMainBinding)bind(component, view, R.layout.fragment_doubts_main);
  }
}
