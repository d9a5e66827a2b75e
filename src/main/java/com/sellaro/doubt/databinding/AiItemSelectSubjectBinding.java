/*
 * Gives typed access to the ai_item_select_subject layout. The static inflate overloads build a
 * new view tree together with its binding, and the bind overloads attach a binding to a view that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which passes
 * the layout resource to ViewDataBinding.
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

/**
 * Declares no view fields, so callers reach only the root view, through getRoot().
 */
public abstract class AiItemSelectSubjectBinding extends ViewDataBinding {
  protected AiItemSelectSubjectBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AiItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemSelectSubjectBinding>inflateInternal(inflater, R.layout.ai_item_select_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached to any container.
   */
  @NonNull
  public static AiItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AiItemSelectSubjectBinding>inflateInternal(inflater, R.layout.ai_item_select_subject, null, false, component);
  }

  /**
   * The view should come from an ai_item_select_subject layout, because the overload below casts
   * the resolved binding to this type.
   */
  public static AiItemSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiItemSelectSubjectBinding)bind(component, view, R.layout.ai_item_select_subject);
  }
}
