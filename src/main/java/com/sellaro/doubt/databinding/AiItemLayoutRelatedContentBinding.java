/*
 * Declares the typed view handles and the static entry points for the
 * ai_item_layout_related_content layout, and leaves to a subclass what happens when the item is
 * set. Every inflate and bind overload ends in the data binding library, which builds the concrete
 * binding for that layout and passes the looked-up views into the constructor. Callers then read
 * the public view fields and hand in an AIDataModel through setItem.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * B'coz of binding this .java file is created do not modify
 */
public abstract class AiItemLayoutRelatedContentBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it points to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final ImageView ivReceiverPolygon;

  @NonNull
  public final LinearLayout llReceiverContainer;

  @NonNull
  public final RecyclerView rcAiDrs;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvReceiverMessage;

  @NonNull
  public final TextView tvReceiverTime;

  /**
   * Backing field for the item variable; getItem reads it directly, and only a subclass setter
   * writes it.
   */
  @Bindable
  protected AIDataModel mItem;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected AiItemLayoutRelatedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReceiverPolygon, LinearLayout llReceiverContainer,
      RecyclerView rcAiDrs, RelativeLayout rlText, TextView tvReceiverMessage,
      TextView tvReceiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiverPolygon = ivReceiverPolygon;
    this.llReceiverContainer = llReceiverContainer;
    this.rcAiDrs = rcAiDrs;
    this.rlText = rlText;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvReceiverTime = tvReceiverTime;
  }

  /**
   * Abstract so each concrete binding decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable AIDataModel item);

  @Nullable
  public AIDataModel getItem() {
    return mItem;
  }

  @NonNull
  public static AiItemLayoutRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component; with attachToRoot false, root only provides layout
    // params and is not given the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemLayoutRelatedContentBinding>inflateInternal(inflater, R.layout.ai_item_layout_related_content, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemLayoutRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container layout params until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiItemLayoutRelatedContentBinding>inflateInternal(inflater, R.layout.ai_item_layout_related_content, null, false, component);
  }

  public static AiItemLayoutRelatedContentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemLayoutRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiItemLayoutRelatedContentBinding)bind(component, view, R.layout.ai_item_layout_related_content);
  }
}
