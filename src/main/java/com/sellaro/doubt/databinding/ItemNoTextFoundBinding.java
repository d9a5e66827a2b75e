/*
 * Defines the typed binding for the item_no_text_found layout, with four children exposed as final
 * fields: an AppCompatImageView, an ImageView and two TextViews. The inflate and bind overloads
 * all reach ViewDataBinding with that layout id and use DataBindingUtil.getDefaultComponent() when
 * no component is passed. The fields are filled through the protected constructor.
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

public abstract class ItemNoTextFoundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDoubtsClose;

  @NonNull
  public final android.widget.ImageView ivNoTextGif;

  @NonNull
  public final android.widget.TextView tvProceedAnyway;

  @NonNull
  public final android.widget.TextView tvReUpload;

  /**
   * Argument order must match the subclass casts: ivDoubtsClose, ivNoTextGif, tvProceedAnyway,
   * tvReUpload. The fields are set only here and, being final, never change.
   */
  protected ItemNoTextFoundBinding(Object _bindingComponent,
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
  public static ItemNoTextFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTextFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTextFoundBinding>inflateInternal(inflater, R.layout.item_no_text_found, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static ItemNoTextFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTextFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoTextFoundBinding>inflateInternal(inflater, R.layout.item_no_text_found, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_no_text_found, using the default
   * component.
   */
  public static ItemNoTextFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoTextFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoTextFoundBinding)bind(component, view, R.layout.item_no_text_found);
  }
}
