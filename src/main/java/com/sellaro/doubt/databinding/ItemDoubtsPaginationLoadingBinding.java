/*
 * Declares typed handles for the pagination loading item, with a progress bar, an error row, its
 * message text and a retry image, plus the static ways to create or attach them. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_doubts_pagination_loading. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class only stores the five views and leaves binding
 * behaviour to a subclass such as ItemDoubtsPaginationLoadingBindingImpl.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public abstract class ItemDoubtsPaginationLoadingBinding extends ViewDataBinding {
  public final LinearLayout loadmoreErrorlayout;

  public final TextView loadmoreErrortxt;

  public final ProgressBar loadmoreProgress;

  public final ImageView loadmoreRetry;

  public final FrameLayout mFrameLayout;

  /**
   * Receives views a subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged and counts observable fields, not views.
   */
  protected ItemDoubtsPaginationLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadmoreErrorlayout, TextView loadmoreErrortxt,
      ProgressBar loadmoreProgress, ImageView loadmoreRetry, FrameLayout mFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
    this.mFrameLayout = mFrameLayout;
  }

  public static ItemDoubtsPaginationLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsPaginationLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDoubtsPaginationLoadingBinding>inflateInternal(inflater, R.layout.item_doubts_pagination_loading, root, attachToRoot, component);
  }

  public static ItemDoubtsPaginationLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsPaginationLoadingBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the returned root has no parent and is attached nowhere; the
    // caller must add it.
    return ViewDataBinding.<ItemDoubtsPaginationLoadingBinding>inflateInternal(inflater, R.layout.item_doubts_pagination_loading, null, false, component);
  }

  public static ItemDoubtsPaginationLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsPaginationLoadingBinding bind(View view, Object component) {
    // The view must be the root of item_doubts_pagination_loading; the cast assumes the library
    // resolves that layout to this binding type.
    return (ItemDoubtsPaginationLoadingBinding)bind(component, view, R.layout.item_doubts_pagination_loading);
  }
}
