/*
 * Declares the data-binding base for the story_questions_card_item layout: twenty-one public final
 * view fields, plus static factories that inflate or bind that layout through ViewDataBinding. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores whatever views it is handed. Which view goes into which field is decided by the concrete
 * subclass that calls it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.story_questions_card_item, and both bind overloads end in ViewDataBinding.bind. The
 * object returned is whichever binding the library maps to that layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrorex.R;

/**
 * Abstract, so it has no mapping from views to fields of its own and depends on its subclass for
 * that.
 */
public abstract class StoryQuestionsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attempts;

  @NonNull
  public final AppCompatImageView bookmarkQuestion;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final TextView buttonPrevious;

  @NonNull
  public final LinearLayout collapsedLayout;

  @NonNull
  public final TextView correctAnsText;

  @NonNull
  public final LinearLayout dropdown;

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
  public final LinearLayout optionsLinearLayout;

  @NonNull
  public final TextView perGotRight;

  /**
   * questionWebView and solutionTv are both WebView instances, whatever their names suggest.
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

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * StoryQuestionsCardItemBindingImpl passes 0.
   */
  protected StoryQuestionsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attempts, AppCompatImageView bookmarkQuestion, LinearLayout bottomLayout,
      AppCompatButton buttonNext, TextView buttonPrevious, LinearLayout collapsedLayout,
      TextView correctAnsText, LinearLayout dropdown, TextInputLayout editTextTopLayout,
      TextInputEditText edittextInteger, RelativeLayout expandedLayout, ImageView image,
      NestedScrollView nestedScrollView, LinearLayout optionsLinearLayout, TextView perGotRight,
      WebView questionWebView, AppCompatImageView reportError, WebView solutionTv,
      LinearLayout stats, LinearLayout swipeLinearLayout, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attempts = attempts;
    this.bookmarkQuestion = bookmarkQuestion;
    this.bottomLayout = bottomLayout;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.collapsedLayout = collapsedLayout;
    this.correctAnsText = correctAnsText;
    this.dropdown = dropdown;
    this.editTextTopLayout = editTextTopLayout;
    this.edittextInteger = edittextInteger;
    this.expandedLayout = expandedLayout;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.optionsLinearLayout = optionsLinearLayout;
    this.perGotRight = perGotRight;
    this.questionWebView = questionWebView;
    this.reportError = reportError;
    this.solutionTv = solutionTv;
    this.stats = stats;
    this.swipeLinearLayout = swipeLinearLayout;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static StoryQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StoryQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding that the library creates for it, cast to this type.
    return ViewDataBinding.<StoryQuestionsCardItemBinding>inflateInternal(inflater, R.layout.story_questions_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoryQuestionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is neither attached nor given a parent's
    // layout params.
    return ViewDataBinding.<StoryQuestionsCardItemBinding>inflateInternal(inflater, R.layout.story_questions_card_item, null, false, component);
  }

  @NonNull
  public static StoryQuestionsCardItemBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StoryQuestionsCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this view, so the cast holds
    // only if that view was built from story_questions_card_item.
    return (StoryQuestionsCardItemBinding)bind(component, view, R.layout.story_questions_card_item);
  }
}
