/*
 * Declares the binding for the ai_item_layout_notification_type layout: final references to its 34
 * child views, a nullable AIDataModel item and static ways to obtain the binding. A concrete
 * subclass finds and casts the views and passes them through the protected constructor, which
 * assigns each field once. Callers either inflate the layout, getting the new tree and its binding
 * together, or bind a tree already inflated from it. Each overload without a component forwards to
 * a deprecated one, passing DataBindingUtil's default component.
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
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * Only setItem is left for subclasses; the view fields, getItem and the factories are shared here.
 */
public abstract class AiItemLayoutNotificationTypeBinding extends ViewDataBinding {
  @Bindable
  protected AIDataModel mItem;

  @NonNull
  public final android.view.View doubtNotSolved;

  @NonNull
  public final android.view.View doubtSolved;

  /**
   * Part of the same 34-view set that the loading layout's binding exposes, with identical names
   * and types.
   */
  @NonNull
  public final android.widget.ImageView ivChatNotifyIcon;

  @NonNull
  public final android.widget.ImageView ivDislike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivReceiverPolygon;

  @NonNull
  public final android.widget.ImageView ivStepIcon;

  @NonNull
  public final android.widget.LinearLayout llDisclaimer;

  /**
   * Declared as CardView, unlike the LinearLayout fields with the same prefix, so it cannot be
   * treated as a LinearLayout.
   */
  @NonNull
  public final androidx.cardview.widget.CardView llNotificationMessage;

  @NonNull
  public final android.widget.LinearLayout llReceiverContainer;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnim;

  @NonNull
  public final android.widget.ImageView mReceiverImage;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView mSenderImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcAiDrs;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSolutionSteps;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSolutions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSuggestion;

  @NonNull
  public final android.widget.TextView tvAnswerMessage;

  /**
   * First of four MathView fields; each sits beside a TextView with the same name minus Wv, such
   * as tvAnswerMessage.
   */
  @NonNull
  public final katex.hourglass.in.mathlib.MathView tvAnswerMessageWv;

  @NonNull
  public final android.widget.TextView tvChatNotifyMessage;

  @NonNull
  public final android.widget.TextView tvDisclaimer;

  @NonNull
  public final android.widget.TextView tvHintMessage;

  @NonNull
  public final katex.hourglass.in.mathlib.MathView tvHintMessageWv;

  @NonNull
  public final android.widget.TextView tvReceiverMessage;

  @NonNull
  public final android.widget.TextView tvReceiverSolution;

  @NonNull
  public final android.widget.TextView tvReceiverTime;

  @NonNull
  public final android.widget.TextView tvSenderMessage;

  @NonNull
  public final katex.hourglass.in.mathlib.MathView tvSenderMessageWv;

  @NonNull
  public final android.widget.TextView tvSenderTime;

  @NonNull
  public final android.widget.TextView tvStepCount;

  @NonNull
  public final android.widget.TextView tvStepLabel;

  @NonNull
  public final android.widget.TextView tvStepMessage;

  @NonNull
  public final katex.hourglass.in.mathlib.MathView tvStepMessageWv;

  /**
   * Although named like a text view, this holds an ImageView.
   */
  @NonNull
  public final android.widget.ImageView txtMsgStatus;

  /**
   * Receives views already cast to these types, in this exact order; two arguments of the same
   * type can be swapped without a compile error and would then point the fields at the wrong
   * views.
   */
  protected AiItemLayoutNotificationTypeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View doubtNotSolved,
      android.view.View doubtSolved,
      android.widget.ImageView ivChatNotifyIcon,
      android.widget.ImageView ivDislike,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivReceiverPolygon,
      android.widget.ImageView ivStepIcon,
      android.widget.LinearLayout llDisclaimer,
      androidx.cardview.widget.CardView llNotificationMessage,
      android.widget.LinearLayout llReceiverContainer,
      com.airbnb.lottie.LottieAnimationView loadingAnim,
      android.widget.ImageView mReceiverImage,
      com.google.android.material.imageview.ShapeableImageView mSenderImage,
      androidx.recyclerview.widget.RecyclerView rcAiDrs,
      androidx.recyclerview.widget.RecyclerView rvSolutionSteps,
      androidx.recyclerview.widget.RecyclerView rvSolutions,
      androidx.recyclerview.widget.RecyclerView rvSuggestion,
      android.widget.TextView tvAnswerMessage,
      katex.hourglass.in.mathlib.MathView tvAnswerMessageWv,
      android.widget.TextView tvChatNotifyMessage,
      android.widget.TextView tvDisclaimer,
      android.widget.TextView tvHintMessage,
      katex.hourglass.in.mathlib.MathView tvHintMessageWv,
      android.widget.TextView tvReceiverMessage,
      android.widget.TextView tvReceiverSolution,
      android.widget.TextView tvReceiverTime,
      android.widget.TextView tvSenderMessage,
      katex.hourglass.in.mathlib.MathView tvSenderMessageWv,
      android.widget.TextView tvSenderTime,
      android.widget.TextView tvStepCount,
      android.widget.TextView tvStepLabel,
      android.widget.TextView tvStepMessage,
      katex.hourglass.in.mathlib.MathView tvStepMessageWv,
      android.widget.ImageView txtMsgStatus) {
    // The base class is set up with component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.doubtNotSolved = doubtNotSolved;
    this.doubtSolved = doubtSolved;
    this.ivChatNotifyIcon = ivChatNotifyIcon;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReceiverPolygon = ivReceiverPolygon;
    this.ivStepIcon = ivStepIcon;
    this.llDisclaimer = llDisclaimer;
    this.llNotificationMessage = llNotificationMessage;
    this.llReceiverContainer = llReceiverContainer;
    this.loadingAnim = loadingAnim;
    this.mReceiverImage = mReceiverImage;
    this.mSenderImage = mSenderImage;
    this.rcAiDrs = rcAiDrs;
    this.rvSolutionSteps = rvSolutionSteps;
    this.rvSolutions = rvSolutions;
    this.rvSuggestion = rvSuggestion;
    this.tvAnswerMessage = tvAnswerMessage;
    this.tvAnswerMessageWv = tvAnswerMessageWv;
    this.tvChatNotifyMessage = tvChatNotifyMessage;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHintMessage = tvHintMessage;
    this.tvHintMessageWv = tvHintMessageWv;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvReceiverSolution = tvReceiverSolution;
    this.tvReceiverTime = tvReceiverTime;
    this.tvSenderMessage = tvSenderMessage;
    this.tvSenderMessageWv = tvSenderMessageWv;
    this.tvSenderTime = tvSenderTime;
    this.tvStepCount = tvStepCount;
    this.tvStepLabel = tvStepLabel;
    this.tvStepMessage = tvStepMessage;
    this.tvStepMessageWv = tvStepMessageWv;
    this.txtMsgStatus = txtMsgStatus;
  }

  /**
   * Each concrete subclass supplies how the item is stored.
   */
  public abstract void setItem(@Nullable AIDataModel item);

  /**
   * Gives back the last item passed to setItem, or null if none was set.
   */
  @Nullable
  public AIDataModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with a root and attachToRoot true the inflated view is added to
   * root, otherwise root, if given, only provides layout params.
   */
  @NonNull
  public static AiItemLayoutNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ai_item_layout_notification_type through data binding, so the returned binding
    // already references each child view.
    return ViewDataBinding.<AiItemLayoutNotificationTypeBinding>inflateInternal(inflater, R.layout.ai_item_layout_notification_type, root, attachToRoot, component);
  }

  /**
   * Creates a tree that is not placed in any container.
   */
  @NonNull
  public static AiItemLayoutNotificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemLayoutNotificationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false the inflated root has no parent and takes no layout params from one.
    return ViewDataBinding.<AiItemLayoutNotificationTypeBinding>inflateInternal(inflater, R.layout.ai_item_layout_notification_type, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, using the default component.
   */
  public static AiItemLayoutNotificationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemLayoutNotificationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding data binding builds; the cast relies on the view coming
    // from ai_item_layout_notification_type.
    return (AiItemLayoutNotificationTypeBinding)bind(component, view, R.layout.ai_item_layout_notification_type);
  }
}
