/*
 * Holds the two typed views of the ai_item_layout_select_subject layout, a card and a list,
 * together with the AIDataModel item variable, and leaves the write path to a concrete subclass.
 * Every static factory funnels into the data binding library with this layout's id, so the object
 * returned is the implementation the library builds for that layout.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * B'coz of binding this .java file is created do not modify
 */
public abstract class AiItemLayoutSelectSubjectBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it refers to the same card for the whole life of the
   * binding.
   */
  @NonNull
  public final MaterialCardView llSubject;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * Read by getItem and written only through the subclass's setItem.
   */
  @Bindable
  protected AIDataModel mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its observer
   * tracking.
   */
  protected AiItemLayoutSelectSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView llSubject, RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubject = llSubject;
    this.rvSubject = rvSubject;
  }

  public abstract void setItem(@Nullable AIDataModel item);

  @Nullable
  public AIDataModel getItem() {
    return mItem;
  }

  @NonNull
  public static AiItemLayoutSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemLayoutSelectSubjectBinding>inflateInternal(inflater, R.layout.ai_item_layout_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemLayoutSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<AiItemLayoutSelectSubjectBinding>inflateInternal(inflater, R.layout.ai_item_layout_select_subject, null, false, component);
  }

  public static AiItemLayoutSelectSubjectBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one; the result is cast to this
    // abstract type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemLayoutSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiItemLayoutSelectSubjectBinding)bind(component, view, R.layout.ai_item_layout_select_subject);
  }
}
