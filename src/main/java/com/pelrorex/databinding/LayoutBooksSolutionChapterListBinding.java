/*
 * Typed holder for the layout_books_solution_chapter_list data-binding layout. It exposes the
 * card, index and key text views, the next image and the top container as public final fields. The
 * inflate and bind overloads without a component argument add DataBindingUtil's default component,
 * then hand off to deprecated forms that call the ViewDataBinding helpers with this layout id.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class LayoutBooksSolutionChapterListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView textViewIndex;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The base class is built first with the component, root and local field count, and only then
   * are the five views stored. They arrive already cast to the types these fields declare.
   */
  protected LayoutBooksSolutionChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageNext, TextView key,
      TextView textViewIndex, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageNext = imageNext;
    this.key = key;
    this.textViewIndex = textViewIndex;
    this.topLayout = topLayout;
  }

  @NonNull
  public static LayoutBooksSolutionChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBooksSolutionChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching are both left to the library; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBooksSolutionChapterListBinding>inflateInternal(inflater, R.layout.layout_books_solution_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBooksSolutionChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBooksSolutionChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container. Callers that add it to a list must set those themselves.
    return ViewDataBinding.<LayoutBooksSolutionChapterListBinding>inflateInternal(inflater, R.layout.layout_books_solution_chapter_list, null, false, component);
  }

  public static LayoutBooksSolutionChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBooksSolutionChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding the library creates for this layout id is of this
    // type.
    return (LayoutBooksSolutionChapterListBinding)bind(component, view, R.layout.layout_books_solution_chapter_list);
  }
}
