/*
 * Offers typed ways to inflate the item_doubts_my_question_shimmer layout or to attach a binding
 * to a view already built from it. Every overload ends in a ViewDataBinding helper called with
 * that one layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). No view fields are declared, so a caller gets only the
 * root and the base binding lifecycle.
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

public abstract class ItemDoubtsMyQuestionShimmerBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; the field count tells the base how many observable slots
   * to watch.
   */
  protected ItemDoubtsMyQuestionShimmerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDoubtsMyQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsMyQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubtsMyQuestionShimmerBinding>inflateInternal(inflater, R.layout.item_doubts_my_question_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root keeps no layout params from a container.
   */
  @NonNull
  public static ItemDoubtsMyQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsMyQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubtsMyQuestionShimmerBinding>inflateInternal(inflater, R.layout.item_doubts_my_question_shimmer, null, false, component);
  }

  public static ItemDoubtsMyQuestionShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsMyQuestionShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoubtsMyQuestionShimmerBinding)bind(component, view, R.layout.item_doubts_my_question_shimmer);
  }
}
