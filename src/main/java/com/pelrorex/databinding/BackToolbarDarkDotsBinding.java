/*
 * Holds typed references to the eight views of the back_toolbar_dark_dots layout and offers static
 * factories that inflate that layout or attach to an already inflated view. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout resource to ViewDataBinding's
 * inflateInternal or bind, and the library's layout-to-class mapping builds the concrete instance.
 * The fields are final and set once in the protected constructor, so a binding keeps the same view
 * instances for its whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelrorex.R;

public abstract class BackToolbarDarkDotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backTextview;

  @NonNull
  public final LinearLayout levelDots;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelUp;

  @NonNull
  public final EpoxyRecyclerView progressRecycler;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views they located. _localFieldCount tells the ViewDataBinding base how
   * many observable fields it must track. The view arguments are stored as given, with no checks.
   */
  protected BackToolbarDarkDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView backTextview, LinearLayout levelDots,
      TextView levelText, TextView levelUp, EpoxyRecyclerView progressRecycler,
      AppCompatImageView searchIv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backTextview = backTextview;
    this.levelDots = levelDots;
    this.levelText = levelText;
    this.levelUp = levelUp;
    this.progressRecycler = progressRecycler;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BackToolbarDarkDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params. attachToRoot decides whether the inflated
    // hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarDarkDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and the generic cast relies on the library mapping this id to a
    // subclass of this type.
    return ViewDataBinding.<BackToolbarDarkDotsBinding>inflateInternal(inflater, R.layout.back_toolbar_dark_dots, root, attachToRoot, component);
  }

  @NonNull
  public static BackToolbarDarkDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarDarkDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<BackToolbarDarkDotsBinding>inflateInternal(inflater, R.layout.back_toolbar_dark_dots, null, false, component);
  }

  @NonNull
  public static BackToolbarDarkDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarDarkDotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind receives the layout id so the view is matched against
    // this layout. The result is narrowed to this type.
    return (BackToolbarDarkDotsBinding)bind(component, view, R.layout.back_toolbar_dark_dots);
  }
}
