/*
 * Abstract data-binding type for the feedback item layout, exposing a spinner, a title text and a
 * top LinearLayout as public final fields. A concrete subclass supplies the views through the
 * protected constructor. The static inflate and bind overloads all target R.layout.feedback_item;
 * the non-deprecated ones add DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

public abstract class FeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner stories;

  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * The subclass passes in the mapped views; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected FeedbackItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatSpinner stories,
      android.widget.TextView textviewTitle,
      android.widget.LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stories = stories;
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rule: root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding DataBindingUtil creates for feedback_item, cast to this type.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached root whose own layout params are ignored.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, null, false, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from feedback_item; ViewDataBinding.bind picks the binding class by that
    // layout ID before this cast.
    return (FeedbackItemBinding)bind(component, view, R.layout.feedback_item);
  }
}
