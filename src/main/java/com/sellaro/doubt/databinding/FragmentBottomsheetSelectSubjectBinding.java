/*
 * Declares the typed view fields for the fragment_bottomsheet_select_subject layout on top of the
 * data binding library's ViewDataBinding. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and a component. The
 * concrete subclass supplies the views through the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.R;
import com.sellaro.doubt.utils.progressbutton.ProgressButton;

public abstract class FragmentBottomsheetSelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnFindAnswer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the views they located, plus the number of observable local fields, which
   * ViewDataBinding uses to size its field tracking.
   */
  protected FragmentBottomsheetSelectSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton btnFindAnswer, AppCompatImageView ivBack,
      ProgressBar progressBar, RecyclerView rvSubject, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindAnswer = btnFindAnswer;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvSubject = rvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBottomsheetSelectSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has set globally, and may be null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetSelectSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates the layout and returns the binding it creates for that layout; the
    // explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentBottomsheetSelectSubjectBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheetSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheetSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<FragmentBottomsheetSelectSubjectBinding>inflateInternal(inflater, R.layout.fragment_bottomsheet_select_subject, null, false, component);
  }

  public static FragmentBottomsheetSelectSubjectBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomsheetSelectSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from
    // fragment_bottomsheet_select_subject before binding; the result is cast to this abstract
    // type.
    return (FragmentBottomsheetSelectSubjectBinding)bind(component, view, R.layout.fragment_bottomsheet_select_subject);
  }
}
