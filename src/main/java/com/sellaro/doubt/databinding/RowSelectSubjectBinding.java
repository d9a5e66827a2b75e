/*
 * Declares the row_select_subject binding's three view fields, clMain, ivSubject and tvSubject, on
 * the data binding base class, along with the static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_select_subject.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public abstract class RowSelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivSubject;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * A concrete subclass supplies the views; _localFieldCount goes to the base class as its count
   * of observed local fields.
   */
  protected RowSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivSubject, AppCompatTextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSubject = ivSubject;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static RowSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is attached to root; the returned binding
    // belongs to this layout either way.
    return ViewDataBinding.<RowSelectSubjectBinding>inflateInternal(inflater, R.layout.row_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, which leaves the caller to place the root.
    return ViewDataBinding.<RowSelectSubjectBinding>inflateInternal(inflater, R.layout.row_select_subject, null, false, component);
  }

  public static RowSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind, found for view and this layout id, to this type.
    return (RowSelectSubjectBinding)bind(component, view, R.layout.row_select_subject);
  }
}
