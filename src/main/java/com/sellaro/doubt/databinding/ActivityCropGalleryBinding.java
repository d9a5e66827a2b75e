/*
 * Declares the abstract binding type for the crop gallery layout, which has no view fields or
 * variables of its own. The static inflate overloads inflate R.layout.activity_crop_gallery and
 * return the binding the library creates for it. bind wraps a view that has already been inflated
 * from that layout. Overloads that take no component argument pass DataBindingUtil's default
 * component.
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

public abstract class ActivityCropGalleryBinding extends ViewDataBinding {
  protected ActivityCropGalleryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCropGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ActivityCropGalleryBinding>inflateInternal(inflater, R.layout.activity_crop_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<ActivityCropGalleryBinding>inflateInternal(inflater, R.layout.activity_crop_gallery, null, false, component);
  }

  public static ActivityCropGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_crop_gallery and casts it to this
    // type.
    return (ActivityCropGalleryBinding)bind(component, view, R.layout.activity_crop_gallery);
  }
}
