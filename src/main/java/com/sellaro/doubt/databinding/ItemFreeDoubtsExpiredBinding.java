/*
 * Declares typed handles for the expired free-doubts item: a lock image, a close icon, and three
 * text views. Each inflate and bind overload passes R.layout.item_free_doubts_expired to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores the five views; a subclass
 * supplies locating and binding.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public abstract class ItemFreeDoubtsExpiredBinding extends ViewDataBinding {
  public final ImageView freedoubtsLock;

  /**
   * Typed AppCompatImageView, while freedoubtsLock is a plain ImageView.
   */
  public final AppCompatImageView ivDoubtsClose;

  public final TextView tvExplorePackage;

  public final TextView tvLabelSub;

  public final TextView tvLabelWhoops;

  /**
   * A subclass passes views it has already found; _localFieldCount goes to ViewDataBinding as
   * given.
   */
  protected ItemFreeDoubtsExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freedoubtsLock, AppCompatImageView ivDoubtsClose, TextView tvExplorePackage,
      TextView tvLabelSub, TextView tvLabelWhoops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freedoubtsLock = freedoubtsLock;
    this.ivDoubtsClose = ivDoubtsClose;
    this.tvExplorePackage = tvExplorePackage;
    this.tvLabelSub = tvLabelSub;
    this.tvLabelWhoops = tvLabelWhoops;
  }

  public static ItemFreeDoubtsExpiredBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeDoubtsExpiredBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go to inflateInternal as given, so attaching is left to the layout
    // inflation, unlike the view bindings that inflate unattached and call addView.
    return ViewDataBinding.<ItemFreeDoubtsExpiredBinding>inflateInternal(inflater, R.layout.item_free_doubts_expired, root, attachToRoot, component);
  }

  public static ItemFreeDoubtsExpiredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeDoubtsExpiredBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the returned root detached; the caller must place it.
    return ViewDataBinding.<ItemFreeDoubtsExpiredBinding>inflateInternal(inflater, R.layout.item_free_doubts_expired, null, false, component);
  }

  public static ItemFreeDoubtsExpiredBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeDoubtsExpiredBinding bind(View view, Object component) {
    // The view must be the root of item_free_doubts_expired for the cast to this type to hold.
    return (ItemFreeDoubtsExpiredBinding)bind(component, view, R.layout.item_free_doubts_expired);
  }
}
