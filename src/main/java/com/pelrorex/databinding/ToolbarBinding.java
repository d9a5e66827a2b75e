/*
 * Base type for binding the toolbar layout, holding six typed views: a toolbar, a spinner, image
 * views, a text view and a LinearLayout. A subclass constructor supplies them in a fixed order.
 * The static inflate and bind methods create or wrap the layout. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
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

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dropDownIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView searchIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spGrade;

  @NonNull
  public final android.widget.TextView textViewExam;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarSpinner;

  /**
   * The view arguments must arrive in the order of the fields; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ToolbarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView dropDownIcon,
      androidx.appcompat.widget.AppCompatImageView searchIv,
      androidx.appcompat.widget.AppCompatSpinner spGrade,
      android.widget.TextView textViewExam,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout toolbarSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownIcon = dropDownIcon;
    this.searchIv = searchIv;
    this.spGrade = spGrade;
    this.textViewExam = textViewExam;
    this.toolbar = toolbar;
    this.toolbarSpinner = toolbarSpinner;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The default component fills the missing argument before the four-argument
    // overload runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the toolbar view is created detached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for the toolbar layout resource being a ToolbarBinding.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
