/*
 * Exposes the five typed views of the ai_item_layout_sender layout, among them a plain TextView
 * and a MathView for the message, plus the AIDataModel item variable. The static inflate and bind
 * methods hand this layout's id to the data binding library, which returns a concrete subclass.
 * That subclass fills these fields in its constructor and decides what setItem does.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

import katex.hourglass.in.mathlib.MathView;

/**
 * B'coz of binding this .java file is created do not modify
 */
public abstract class AiItemLayoutSenderBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like each view field here.
   */
  @NonNull
  public final ShapeableImageView mSenderImage;

  @NonNull
  public final TextView tvSenderMessage;

  /**
   * MathView from the katex library, kept alongside the plain tvSenderMessage view; the shown
   * bindings set content on neither.
   */
  @NonNull
  public final MathView tvSenderMessageWv;

  @NonNull
  public final TextView tvSenderTime;

  @NonNull
  public final ImageView txtMsgStatus;

  /**
   * Backing field read by getItem; only the subclass setter writes it.
   */
  @Bindable
  protected AIDataModel mItem;

  /**
   * The subclass pulls the views from its slot array and passes them in this parameter order.
   */
  protected AiItemLayoutSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView mSenderImage, TextView tvSenderMessage, MathView tvSenderMessageWv,
      TextView tvSenderTime, ImageView txtMsgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSenderImage = mSenderImage;
    this.tvSenderMessage = tvSenderMessage;
    this.tvSenderMessageWv = tvSenderMessageWv;
    this.tvSenderTime = tvSenderTime;
    this.txtMsgStatus = txtMsgStatus;
  }

  /**
   * Abstract so each layout variant's implementation supplies its own setter.
   */
  public abstract void setItem(@Nullable AIDataModel item);

  @Nullable
  public AIDataModel getItem() {
    return mItem;
  }

  @NonNull
  public static AiItemLayoutSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemLayoutSenderBinding>inflateInternal(inflater, R.layout.ai_item_layout_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemLayoutSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<AiItemLayoutSenderBinding>inflateInternal(inflater, R.layout.ai_item_layout_sender, null, false, component);
  }

  public static AiItemLayoutSenderBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemLayoutSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiItemLayoutSenderBinding)bind(component, view, R.layout.ai_item_layout_sender);
  }
}
