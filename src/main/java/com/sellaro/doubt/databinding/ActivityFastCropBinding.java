/*
 * Declares the abstract binding type for the fast crop layout and exposes seven views as public
 * final fields: a Button, four ImageViews, a CropImageView and a ProgressButton. The protected
 * constructor receives views that have already been looked up and assigns each field once, so the
 * fields stay fixed for the binding's life. The static inflate overloads inflate
 * R.layout.activity_fast_crop with or without a parent. bind wraps a view that has already been
 * inflated from that layout, using DataBindingUtil's default component when none is given.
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

public abstract class ActivityFastCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonRotateLeft;

  @NonNull
  public final android.widget.ImageView buttonRotateRight;

  @NonNull
  public final com.canhub.cropper.CropImageView cropImageView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView mDummyImage;

  @NonNull
  public final android.widget.ImageView reset;

  /**
   * Filled from the view whose id is select_subject, according to the slot map in
   * ActivityFastCropBindingImpl.
   */
  @NonNull
  public final com.sellaro.doubt.utils.progressbutton.ProgressButton selectSubject;

  /**
   * The parameter order must match the order in which ActivityFastCropBindingImpl passes its
   * mapped slots 1 to 7. Four parameters are ImageViews, so swapping two of them would still
   * compile but would bind the wrong view.
   */
  protected ActivityFastCropBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Button buttonRotateLeft,
      android.widget.ImageView buttonRotateRight,
      com.canhub.cropper.CropImageView cropImageView,
      android.widget.ImageView ivBack,
      android.widget.ImageView mDummyImage,
      android.widget.ImageView reset,
      com.sellaro.doubt.utils.progressbutton.ProgressButton selectSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.mDummyImage = mDummyImage;
    this.reset = reset;
    this.selectSubject = selectSubject;
  }

  @NonNull
  public static ActivityFastCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastCropBinding>inflateInternal(inflater, R.layout.activity_fast_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and no parent layout params
    // apply.
    return ViewDataBinding.<ActivityFastCropBinding>inflateInternal(inflater, R.layout.activity_fast_crop, null, false, component);
  }

  public static ActivityFastCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastCropBinding)bind(component, view, R.layout.activity_fast_crop);
  }
}
