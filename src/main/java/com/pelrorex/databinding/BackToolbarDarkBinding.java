package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public abstract class BackToolbarDarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backTextview;

  @NonNull
  public final android.widget.ImageView searchIv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected BackToolbarDarkBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView backTextview,
      android.widget.ImageView searchIv,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextview = backTextview;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BackToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackToolbarDarkBinding>inflateInternal(inflater, R.layout.back_toolbar_dark, root, attachToRoot, component);
  }

  @NonNull
  public static BackToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackToolbarDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BackToolbarDarkBinding>inflateInternal(inflater, R.layout.back_toolbar_dark, null, false, component);
  }

  public static BackToolbarDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackToolbarDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackToolbarDarkBinding)bind(component, view, R.layout.back_toolbar_dark);
  }
}
