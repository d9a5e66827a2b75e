/*
 * Declares typed fields for the 26 views that carry an ID in the practice_questions_card_item
 * layout, plus static factories that inflate or bind that layout through the data binding runtime.
 * The class is abstract. The object returned is the concrete binding the runtime maps to this
 * layout ID, which hands each view to the protected constructor. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. As a result,
 * every path ends in inflateInternal or the inherited bind with
 * R.layout.practice_questions_card_item. Fields are public and final, so the views are fixed once
 * the binding exists.
 */
package com.pelrorex.databinding;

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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrorex.R;
import com.pelrorex.utils.NestedScrollableHost;

public abstract class PracticeQuestionsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attempts;

  @NonNull
  public final AppCompatImageView bookmarkQuestion;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final MaterialButton buttonPrevious;

  /**
   * A Guideline only positions other views inside a ConstraintLayout; it is kept as a field like
   * any other ID'd view.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final LinearLayout collapsedLayout;

  @NonNull
  public final TextView correctAnsText;

  @NonNull
  public final LinearLayout dropdown;

  /**
   * The XML IDs editText_topLayout and edittext_integer become the field names editTextTopLayout
   * and edittextInteger, so the casing differs from the layout.
   */
  @NonNull
  public final TextInputLayout editTextTopLayout;

  @NonNull
  public final TextInputEditText edittextInteger;

  @NonNull
  public final RelativeLayout expandedLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final LinearLayout optionsLinearLayout;

  @NonNull
  public final TextView perGotRight;

  @NonNull
  public final TextView questionIdTextView;

  /**
   * questionWebView and solutionTv are both WebViews. Despite its suffix, solutionTv is not a
   * TextView, so its content must be given through WebView loading rather than setText.
   */
  @NonNull
  public final WebView questionWebView;

  @NonNull
  public final AppCompatImageView reportError;

  @NonNull
  public final WebView solutionTv;

  @NonNull
  public final LinearLayout stats;

  @NonNull
  public final LinearLayout swipeLinearLayout;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final RelativeLayout videoSolutionsLayout;

  /**
   * Parameters are sorted by field name, not by position in the layout, and callers must keep
   * exactly this sequence. Some neighbours share a type: perGotRight and questionIdTextView are
   * both TextView, so swapping them would still compile but bind the wrong views.
   */
  protected PracticeQuestionsCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attempts, AppCompatImageView bookmarkQuestion,
      ConstraintLayout bottomLayout, AppCompatButton buttonNext, MaterialButton buttonPrevious,
      Guideline centerGuideLine, LinearLayout collapsedLayout, TextView correctAnsText,
      LinearLayout dropdown, TextInputLayout editTextTopLayout, TextInputEditText edittextInteger,
      RelativeLayout expandedLayout, ImageView image, NestedScrollView nestedScrollView,
      NestedScrollableHost nestedScrollableHost, LinearLayout optionsLinearLayout,
      TextView perGotRight, TextView questionIdTextView, WebView questionWebView,
      AppCompatImageView reportError, WebView solutionTv, LinearLayout stats,
      LinearLayout swipeLinearLayout, TextView textviewTitle,
      AppCompatImageView thumbnailImageView, RelativeLayout videoSolutionsLayout) {
    // The base class receives the component, the root and _localFieldCount; the concrete binding
    // passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.attempts = attempts;
    this.bookmarkQuestion = bookmarkQuestion;
    this.bottomLayout = bottomLayout;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.centerGuideLine = centerGuideLine;
    this.collapsedLayout = collapsedLayout;
    this.correctAnsText = correctAnsText;
    this.dropdown = dropdown;
    this.editTextTopLayout = editTextTopLayout;
    this.edittextInteger = edittextInteger;
    this.expandedLayout = expandedLayout;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.optionsLinearLayout = optionsLinearLayout;
    this.perGotRight = perGotRight;
    this.questionIdTextView = questionIdTextView;
    this.questionWebView = questionWebView;
    this.reportError = reportError;
    this.solutionTv = solutionTv;
    this.stats = stats;
    this.swipeLinearLayout = swipeLinearLayout;
    this.textviewTitle = textviewTitle;
    this.thumbnailImageView = thumbnailImageView;
    this.videoSolutionsLayout = videoSolutionsLayout;
  }

  @NonNull
  public static PracticeQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set, and keeps the caller's
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<PracticeQuestionsCardItemBinding>inflateInternal(inflater, R.layout.practice_questions_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the component overload below, which passes a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is never attached.
    return ViewDataBinding.<PracticeQuestionsCardItemBinding>inflateInternal(inflater, R.layout.practice_questions_card_item, null, false, component);
  }

  public static PracticeQuestionsCardItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracticeQuestionsCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the inherited bind returning the binding registered for
    // practice_questions_card_item.
    return (PracticeQuestionsCardItemBinding)bind(component, view, R.layout.practice_questions_card_item);
  }
}
