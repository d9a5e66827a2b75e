/*
 * Holds typed references to the views and included-layout bindings of the activity_qbanswer_viewer
 * layout, so screen code can reach them without looking up ids. The abstract class only stores
 * what a concrete subclass passes to its constructor. The static inflate and bind factories hand
 * the work to ViewDataBinding, which inflates or wraps the view and returns the matching concrete
 * binding. Callers use the public final fields after one of these factories returns.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellaro.doubt.R;

/**
 * Abstract because the data binding library picks a concrete subclass when it inflates or binds
 * the layout. Each subclass maps the layout's views into slots and forwards them, cast, to the
 * protected constructor below.
 */
public abstract class ActivityQbanswerViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ConstraintLayout clQbContainer;

  @NonNull
  public final ImageView connectIcon;

  @NonNull
  public final Guideline guideline4;

  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final ItemDoubtSolvedBinding inDoubtSolved;

  @NonNull
  public final ImageView ivActionBack;

  @NonNull
  public final ImageView ivIconLabel;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llConnectOptions;

  @NonNull
  public final LinearLayoutCompat llExplanation;

  @NonNull
  public final LinearLayout llYesOptions;

  /**
   * The explanation is shown in a WebView, so its content is loaded as web content rather than set
   * as plain text.
   */
  @NonNull
  public final WebView mExplanation;

  @NonNull
  public final TextView mLabelSuggestion;

  /**
   * The question is also a WebView, loaded the same way as mExplanation.
   */
  @NonNull
  public final WebView mQuestionText;

  @NonNull
  public final TextView mTvTopicLabel;

  @NonNull
  public final ConstraintLayout qbAnswerLayout;

  /**
   * A nested binding for an included error layout; subclasses register it as a contained binding
   * and observe it as local field 0.
   */
  @NonNull
  public final DoubtsServerErrorBinding qbError;

  @NonNull
  public final RelativeLayout rlConnecttotutor;

  @NonNull
  public final RelativeLayout rlExplanationContainer;

  @NonNull
  public final RelativeLayout rlQuestionText;

  @NonNull
  public final RelativeLayout rlYesSolved;

  @NonNull
  public final RecyclerView rvQbOptions;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, which animates its children as a
   * loading placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerQBAnswerViewer;

  @NonNull
  public final TextView thanksForFeedback;

  @NonNull
  public final TextView tvAnswerNotYet;

  @NonNull
  public final TextView tvChapterLabel;

  @NonNull
  public final TextView tvDoubtConnecttotutor;

  @NonNull
  public final TextView tvDoubtYes;

  @NonNull
  public final TextView tvExploreOptions;

  @NonNull
  public final TextView tvLabelExplanation;

  @NonNull
  public final TextView tvQbAnswerChapter;

  @NonNull
  public final TextView tvQbAnswerDifficulty;

  @NonNull
  public final TextView tvQbAnswerTopic;

  @NonNull
  public final TextView tvStudentCount;

  /**
   * Parameters are positional and every one is assigned straight to the field of the same name, so
   * a subclass must pass its cast views in exactly this order. _localFieldCount is the number of
   * observed objects the subclass tracks; both subclasses pass 2.
   */
  protected ActivityQbanswerViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, ConstraintLayout clQbContainer, ImageView connectIcon,
      Guideline guideline4, ItemDoubtSolvedBinding inDoubtSolved, ImageView ivActionBack,
      ImageView ivIconLabel, View lineView, LinearLayout llConnectOptions,
      LinearLayoutCompat llExplanation, LinearLayout llYesOptions, WebView mExplanation,
      TextView mLabelSuggestion, WebView mQuestionText, TextView mTvTopicLabel,
      ConstraintLayout qbAnswerLayout, DoubtsServerErrorBinding qbError,
      RelativeLayout rlConnecttotutor, RelativeLayout rlExplanationContainer,
      RelativeLayout rlQuestionText, RelativeLayout rlYesSolved, RecyclerView rvQbOptions,
      ShimmerFrameLayout shimmerQBAnswerViewer, TextView thanksForFeedback,
      TextView tvAnswerNotYet, TextView tvChapterLabel, TextView tvDoubtConnecttotutor,
      TextView tvDoubtYes, TextView tvExploreOptions, TextView tvLabelExplanation,
      TextView tvQbAnswerChapter, TextView tvQbAnswerDifficulty, TextView tvQbAnswerTopic,
      TextView tvStudentCount) {
    // The base ViewDataBinding has to be set up with the component, root and observed-field count
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clQbContainer = clQbContainer;
    this.connectIcon = connectIcon;
    this.guideline4 = guideline4;
    this.inDoubtSolved = inDoubtSolved;
    this.ivActionBack = ivActionBack;
    this.ivIconLabel = ivIconLabel;
    this.lineView = lineView;
    this.llConnectOptions = llConnectOptions;
    this.llExplanation = llExplanation;
    this.llYesOptions = llYesOptions;
    this.mExplanation = mExplanation;
    this.mLabelSuggestion = mLabelSuggestion;
    this.mQuestionText = mQuestionText;
    this.mTvTopicLabel = mTvTopicLabel;
    this.qbAnswerLayout = qbAnswerLayout;
    this.qbError = qbError;
    this.rlConnecttotutor = rlConnecttotutor;
    this.rlExplanationContainer = rlExplanationContainer;
    this.rlQuestionText = rlQuestionText;
    this.rlYesSolved = rlYesSolved;
    this.rvQbOptions = rvQbOptions;
    this.shimmerQBAnswerViewer = shimmerQBAnswerViewer;
    this.thanksForFeedback = thanksForFeedback;
    this.tvAnswerNotYet = tvAnswerNotYet;
    this.tvChapterLabel = tvChapterLabel;
    this.tvDoubtConnecttotutor = tvDoubtConnecttotutor;
    this.tvDoubtYes = tvDoubtYes;
    this.tvExploreOptions = tvExploreOptions;
    this.tvLabelExplanation = tvLabelExplanation;
    this.tvQbAnswerChapter = tvQbAnswerChapter;
    this.tvQbAnswerDifficulty = tvQbAnswerDifficulty;
    this.tvQbAnswerTopic = tvQbAnswerTopic;
    this.tvStudentCount = tvStudentCount;
  }

  @NonNull
  public static ActivityQbanswerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is normally null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQbanswerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qbanswer_viewer into root. When attachToRoot is
    // true, the result is added to root; otherwise root only supplies layout params. It then
    // returns the concrete binding for the inflated tree.
    return ViewDataBinding.<ActivityQbanswerViewerBinding>inflateInternal(inflater, R.layout.activity_qbanswer_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQbanswerViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form with no parent goes through the component-taking overload below, with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQbanswerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<ActivityQbanswerViewerBinding>inflateInternal(inflater, R.layout.activity_qbanswer_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of activity_qbanswer_viewer,
   * using the default component.
   */
  public static ActivityQbanswerViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQbanswerViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the general binding type, so the result is cast
    // to this layout's binding.
    return (ActivityQbanswerViewerBinding)bind(component, view, R.layout.activity_qbanswer_viewer);
  }
}
