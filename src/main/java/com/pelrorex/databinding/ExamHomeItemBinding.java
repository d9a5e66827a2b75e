/*
 * Declares the abstract data-binding holder for the exam_home_item layout, exposing an ImageView,
 * two TextViews and a LinearLayout. The data binding library creates the concrete subclass when
 * inflateInternal or bind is called with this layout ID, and fills the fields through the
 * protected constructor. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The deprecated variants are therefore the only ones that
 * call into the library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class ExamHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass
   * watches; the four views are passed in by that subclass.
   */
  protected ExamHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isSelected, TextView textviewProgress, TextView textviewTitle,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelected = isSelected;
    this.textviewProgress = textviewProgress;
    this.textviewTitle = textviewTitle;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ExamHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so whether the view joins root is decided by the
    // library call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together inside inflateInternal, which picks the subclass by
    // layout ID.
    return ViewDataBinding.<ExamHomeItemBinding>inflateInternal(inflater, R.layout.exam_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExamHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching means the root's layout_ attributes are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ExamHomeItemBinding>inflateInternal(inflater, R.layout.exam_home_item, null, false, component);
  }

  @NonNull
  public static ExamHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping exam_home_item to an ExamHomeItemBinding subclass.
    return (ExamHomeItemBinding)bind(component, view, R.layout.exam_home_item);
  }
}
