/*
 * Exposes the four views of the activity_ai_service layout that have ids (an EditText, two
 * ImageViews and a RecyclerView) as final fields, and offers static inflate and bind entry points.
 * Each entry point without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its component-taking overload. That overload asks ViewDataBinding to inflate or bind the layout,
 * and the concrete ActivityAiServiceBindingImpl then hands the found views to the protected
 * constructor.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sellaro.doubt.R;

public abstract class ActivityAiServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * The views arrive already looked up, so each field is set once here and never changes;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAiServiceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount, EditText etMessage, ImageView ivBack, ImageView ivSend,
      RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.rvChat = rvChat;
  }

  @NonNull
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiServiceBinding>inflateInternal(inflater, R.layout.activity_ai_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root of the returned binding is detached
    // and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityAiServiceBinding>inflateInternal(inflater, R.layout.activity_ai_service, null, false, component);
  }

  public static ActivityAiServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiServiceBinding)bind(component, view, R.layout.activity_ai_service);
  }
}
