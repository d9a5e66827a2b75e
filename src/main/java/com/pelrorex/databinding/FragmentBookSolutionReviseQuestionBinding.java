/*
 * Abstract data-binding type for the book-solution revise-question fragment layout; it exposes no
 * view fields, so the binding serves mainly as the typed root handle. Its static inflate and bind
 * overloads all target R.layout.fragment_book_solution_revise_question. The non-deprecated ones
 * supply DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentBookSolutionReviseQuestionBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected FragmentBookSolutionReviseQuestionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBookSolutionReviseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionReviseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which concrete binding inflateInternal builds before the cast.
    return ViewDataBinding.<FragmentBookSolutionReviseQuestionBinding>inflateInternal(inflater, R.layout.fragment_book_solution_revise_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookSolutionReviseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookSolutionReviseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and no attach.
    return ViewDataBinding.<FragmentBookSolutionReviseQuestionBinding>inflateInternal(inflater, R.layout.fragment_book_solution_revise_question, null, false, component);
  }

  public static FragmentBookSolutionReviseQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookSolutionReviseQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from this layout; otherwise the binding class chosen by the
    // layout ID will not match this cast.
    return (FragmentBookSolutionReviseQuestionBinding)bind(component, view, R.layout.fragment_book_solution_revise_question);
  }
}
