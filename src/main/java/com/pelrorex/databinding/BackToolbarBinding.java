/*
 * Declares typed references to the views of the back_toolbar layout, plus static factories for
 * creating them. A subclass constructor passes the seven views to the single constructor, which
 * stores each in a final public field. The overloads without a component supply the default
 * DataBindingComponent. The component overloads inflate R.layout.back_toolbar through
 * ViewDataBinding, and bind wraps a view that is already inflated.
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

public abstract class BackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final android.widget.TextView backTextview;

  @NonNull
  public final android.widget.TextView levelText;

  /**
   * A Material circular progress indicator, not a plain ProgressBar.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progress;

  @NonNull
  public final android.widget.TextView questionIndexTV;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchIv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The order must match the subclass's arguments. backTextview, levelText and questionIndexTV are
   * all TextView, and backButton and searchIv are both AppCompatImageView, so a swapped argument
   * would compile but bind the wrong view.
   */
  protected BackToolbarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backButton,
      android.widget.TextView backTextview,
      android.widget.TextView levelText,
      com.google.android.material.progressindicator.CircularProgressIndicator progress,
      android.widget.TextView questionIndexTV,
      androidx.appcompat.widget.AppCompatImageView searchIv,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.levelText = levelText;
    this.progress = progress;
    this.questionIndexTV = questionIndexTV;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates back_toolbar and returns the binding created for it. The generic cast is unchecked,
    // so it relies on the layout matching this class.
    return ViewDataBinding.<BackToolbarBinding>inflateInternal(inflater, R.layout.back_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<BackToolbarBinding>inflateInternal(inflater, R.layout.back_toolbar, null, false, component);
  }

  public static BackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class for the view. The cast assumes the view was inflated
    // from back_toolbar.
    return (BackToolbarBinding)bind(component, view, R.layout.back_toolbar);
  }
}
