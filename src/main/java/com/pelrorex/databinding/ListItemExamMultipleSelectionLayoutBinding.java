/*
 * Declares typed view fields for list_item_exam_multiple_selection_layout within the data-binding
 * framework, plus static factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Views are not looked up here;
 * a subclass passes them to the protected constructor.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ListItemExamMultipleSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView answerImageview;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final WebView optionWebView;

  @NonNull
  public final TextView textviewIndex;

  /**
   * Filled by the subclass from slot 0 of its bindings array rather than from an id in its view
   * map.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Protected, so only a subclass creates instances, after it has located the five views;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListItemExamMultipleSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView answerImageview, CheckBox checkBox,
      WebView optionWebView, TextView textviewIndex, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImageview = answerImageview;
    this.checkBox = checkBox;
    this.optionWebView = optionWebView;
    this.textviewIndex = textviewIndex;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ListItemExamMultipleSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExamMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemExamMultipleSelectionLayoutBinding>inflateInternal(inflater, R.layout.list_item_exam_multiple_selection_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemExamMultipleSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExamMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attach false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ListItemExamMultipleSelectionLayoutBinding>inflateInternal(inflater, R.layout.list_item_exam_multiple_selection_layout, null, false, component);
  }

  public static ListItemExamMultipleSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExamMultipleSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields a binding of this type for this layout id; any
    // other type throws ClassCastException here.
    return (ListItemExamMultipleSelectionLayoutBinding)bind(component, view, R.layout.list_item_exam_multiple_selection_layout);
  }
}
