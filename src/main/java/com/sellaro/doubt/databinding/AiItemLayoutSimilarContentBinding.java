/*
 * Provides typed access to the three views of the ai_item_layout_similar_content layout, a
 * container and two text views, along with the AIDataModel item variable. The inflate and bind
 * overloads pass this layout's id to the data binding library, which constructs the concrete
 * subclass and supplies the views found by id. The subclass's setItem defines what happens to the
 * stored item.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * B'coz of binding this .java file is created do not modify
 */
public abstract class AiItemLayoutSimilarContentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same container for the binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLabelDisclaimer;

  /**
   * Read by getItem; written only through the subclass's setItem.
   */
  @Bindable
  protected AIDataModel mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast by the
   * subclass.
   */
  protected AiItemLayoutSimilarContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDisclaimer, TextView tvDisclaimer,
      TextView tvLabelDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDisclaimer = llDisclaimer;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLabelDisclaimer = tvLabelDisclaimer;
  }

  /**
   * Left abstract so the concrete binding chooses whether setting the item also triggers a rebind.
   */
  public abstract void setItem(@Nullable AIDataModel item);

  @Nullable
  public AIDataModel getItem() {
    return mItem;
  }

  @NonNull
  public static AiItemLayoutSimilarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSimilarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemLayoutSimilarContentBinding>inflateInternal(inflater, R.layout.ai_item_layout_similar_content, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemLayoutSimilarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSimilarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<AiItemLayoutSimilarContentBinding>inflateInternal(inflater, R.layout.ai_item_layout_similar_content, null, false, component);
  }

  public static AiItemLayoutSimilarContentBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemLayoutSimilarContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is keyed by this layout's id, and its result is cast to this abstract type.
    return (AiItemLayoutSimilarContentBinding)bind(component, view, R.layout.ai_item_layout_similar_content);
  }
}
