package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sellaro.doubt.R;

/**
 * Declares the data-binding type for the doubts_server_error layout: six public view fields plus
 * static factories that inflate or bind through ViewDataBinding. Inflation goes through
 * inflateInternal with this layout id, and bind casts whatever ViewDataBinding.bind returns for
 * the view. A concrete subclass supplies the views to the protected constructor. Overloads that
 * take no component fall back to the default component from DataBindingUtil.
 */
public abstract class DoubtsServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mErrorClose;

  @NonNull
  public final LottieAnimationView mErrorIcon;

  @NonNull
  public final TextView mInternalError;

  @NonNull
  public final TextView mLiveClassesErrorMessage;

  @NonNull
  public final Button mLiveClassesRetry;

  @NonNull
  public final TextView mLivelassesErrorMessage;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DoubtsServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mErrorClose, LottieAnimationView mErrorIcon, TextView mInternalError,
      TextView mLiveClassesErrorMessage, Button mLiveClassesRetry,
      TextView mLivelassesErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mErrorClose = mErrorClose;
    this.mErrorIcon = mErrorIcon;
    this.mInternalError = mInternalError;
    this.mLiveClassesErrorMessage = mLiveClassesErrorMessage;
    this.mLiveClassesRetry = mLiveClassesRetry;
    this.mLivelassesErrorMessage = mLivelassesErrorMessage;
  }

  @NonNull
  public static DoubtsServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubtsServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubtsServerErrorBinding>inflateInternal(inflater, R.layout.doubts_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static DoubtsServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubtsServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload, with no parent and no attachment, so the returned root is
    // detached.
    return ViewDataBinding.<DoubtsServerErrorBinding>inflateInternal(inflater, R.layout.doubts_server_error, null, false, component);
  }

  public static DoubtsServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubtsServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from doubts_server_error; the layout id lets the library map
    // the view to its binding.
    return (DoubtsServerErrorBinding)bind(component, view, R.layout.doubts_server_error);
  }
}
