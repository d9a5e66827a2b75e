/*
 * Gives typed access to the views of the activity_connectto_tutor layout: each public final field
 * holds one view from the inflated tree, and inNoSuggestions holds the nested binding of an
 * included layout. Every inflate and bind factory passes R.layout.activity_connectto_tutor to
 * ViewDataBinding, which builds and returns the concrete subclass, so callers only ever handle
 * this abstract type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.R;

/**
 * Abstract, so instances come only from the static factories or a subclass constructor; every
 * field is assigned once in the constructor and cannot be replaced afterwards.
 */
public abstract class ActivityConnecttoTutorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView connectIcon;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout headerlayout;

  /**
   * This field is a binding, not a view: reach the included layout's views through its own fields.
   * Subclasses track it as observed local field 0.
   */
  @NonNull
  public final ItemNoSuggestionsBinding inNoSuggestions;

  @NonNull
  public final LinearLayoutCompat llConnect;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final RelativeLayout mBtnConnectToTutor;

  @NonNull
  public final ShapeableImageView mQuestionImage;

  @NonNull
  public final TextView mQuestionText;

  @NonNull
  public final RelativeLayout mRlQuestionContainer;

  @NonNull
  public final ImageView mSubjectIcon;

  @NonNull
  public final ImageView mivBack;

  @NonNull
  public final RelativeLayout rlBottomCard;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTypes;

  @NonNull
  public final RecyclerView rvQBSuggestion;

  @NonNull
  public final ShimmerFrameLayout shimmerCtotViewContainer;

  @NonNull
  public final Toolbar toolbarLayout1;

  @NonNull
  public final TextView tvConnecttoTutor;

  @NonNull
  public final TextView tvLabelMatchedSuggestions;

  @NonNull
  public final TextView tvLabelYourQuestion;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount tells the base class
   * how many observable local fields to track. Arguments must follow this exact parameter order,
   * because many share a type (several TextView and RelativeLayout parameters), so a swap still
   * compiles.
   */
  protected ActivityConnecttoTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, AppBarLayout appbarLayout, CollapsingToolbarLayout collapseToolbar,
      ImageView connectIcon, CoordinatorLayout container, ConstraintLayout headerlayout,
      ItemNoSuggestionsBinding inNoSuggestions, LinearLayoutCompat llConnect,
      LinearLayout llSubjects, RelativeLayout mBtnConnectToTutor, ShapeableImageView mQuestionImage,
      TextView mQuestionText, RelativeLayout mRlQuestionContainer, ImageView mSubjectIcon,
      ImageView mivBack, RelativeLayout rlBottomCard, LinearLayout rlContainer,
      RelativeLayout rlTypes, RecyclerView rvQBSuggestion,
      ShimmerFrameLayout shimmerCtotViewContainer, Toolbar toolbarLayout1, TextView tvConnecttoTutor,
      TextView tvLabelMatchedSuggestions, TextView tvLabelYourQuestion, TextView tvStudentCount,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appbarLayout = appbarLayout;
    this.collapseToolbar = collapseToolbar;
    this.connectIcon = connectIcon;
    this.container = container;
    this.headerlayout = headerlayout;
    this.inNoSuggestions = inNoSuggestions;
    this.llConnect = llConnect;
    this.llSubjects = llSubjects;
    this.mBtnConnectToTutor = mBtnConnectToTutor;
    this.mQuestionImage = mQuestionImage;
    this.mQuestionText = mQuestionText;
    this.mRlQuestionContainer = mRlQuestionContainer;
    this.mSubjectIcon = mSubjectIcon;
    this.mivBack = mivBack;
    this.rlBottomCard = rlBottomCard;
    this.rlContainer = rlContainer;
    this.rlTypes = rlTypes;
    this.rvQBSuggestion = rvQBSuggestion;
    this.shimmerCtotViewContainer = shimmerCtotViewContainer;
    this.toolbarLayout1 = toolbarLayout1;
    this.tvConnecttoTutor = tvConnecttoTutor;
    this.tvLabelMatchedSuggestions = tvLabelMatchedSuggestions;
    this.tvLabelYourQuestion = tvLabelYourQuestion;
    this.tvStudentCount = tvStudentCount;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ActivityConnecttoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnecttoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation: with attachToRoot true the new tree
    // is added to root, and with a non-null root the root element's layout params are resolved
    // against it.
    return ViewDataBinding.<ActivityConnecttoTutorBinding>inflateInternal(inflater, R.layout.activity_connectto_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnecttoTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnecttoTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so layout params declared on the root
    // element are not resolved against any container; use the overload that takes a parent when
    // one is known.
    return ViewDataBinding.<ActivityConnecttoTutorBinding>inflateInternal(inflater, R.layout.activity_connectto_tutor, null, false, component);
  }

  public static ActivityConnecttoTutorBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, for example one set with setContentView, instead
    // of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnecttoTutorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library's binder lookup for this layout id yields a subclass of
    // this type.
    return (ActivityConnecttoTutorBinding)bind(component, view, R.layout.activity_connectto_tutor);
  }
}
