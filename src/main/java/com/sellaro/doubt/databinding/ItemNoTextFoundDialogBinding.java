/*
 * Defines the typed binding for the item_no_text_found_dialog layout, with four public final
 * views: an AppCompatImageView, an ImageView and two TextViews. Each inflate or bind overload
 * hands that layout id to a ViewDataBinding helper, defaulting the component via
 * DataBindingUtil.getDefaultComponent(). Three concrete subclasses in this package extend it, each
 * casting the mapped slots into the protected constructor. Callers holding this type therefore
 * work the same with whichever one is created.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public abstract class ItemNoTextFoundDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDoubtsClose;

  @NonNull
  public final android.widget.ImageView ivNoTextGif;

  @NonNull
  public final android.widget.TextView tvProceedAnyway;

  @NonNull
  public final android.widget.TextView tvReUpload;

  /**
   * Subclasses supply views in the order ivDoubtsClose, ivNoTextGif, tvProceedAnyway, tvReUpload;
   * swapping the two TextViews would still compile yet bind the wrong views.
   */
  protected ItemNoTextFoundDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDoubtsClose,
      android.widget.ImageView ivNoTextGif,
      android.widget.TextView tvProceedAnyway,
      android.widget.TextView tvReUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoubtsClose = ivDoubtsClose;
    this.ivNoTextGif = ivNoTextGif;
    this.tvProceedAnyway = tvProceedAnyway;
    this.tvReUpload = tvReUpload;
  }

  @NonNull
  public static ItemNoTextFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTextFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTextFoundDialogBinding>inflateInternal(inflater, R.layout.item_no_text_found_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoTextFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTextFoundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTextFoundDialogBinding>inflateInternal(inflater, R.layout.item_no_text_found_dialog, null, false, component);
  }

  public static ItemNoTextFoundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; which concrete subclass comes back depends on the
   * library's choice for the view.
   */
  @Deprecated
  public static ItemNoTextFoundDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoTextFoundDialogBinding)bind(component, view, R.layout.item_no_text_found_dialog);
  }
}
