/*
 * Binds the item_doubts_my_question layout, holding final references to its 14 id-bearing views
 * and declaring no variables. Two concrete subclasses are shown, ItemDoubtsMyQuestionBindingImpl
 * and ItemDoubtsMyQuestionBindingSw600dpImpl. Both map the same ids to the same bindings slots and
 * pass them to the protected constructor in the same order, so callers can treat either one
 * through this type. The static factories forward to ViewDataBinding with
 * R.layout.item_doubts_my_question, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

public abstract class ItemDoubtsMyQuestionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, like viewSuggestions, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final android.view.View dismissAction;

  @NonNull
  public final android.widget.ImageView ivBookmark;

  @NonNull
  public final android.widget.ImageView ivQuestionImage;

  @NonNull
  public final android.widget.LinearLayout llChat;

  @NonNull
  public final android.widget.LinearLayout loadmoreErrorlayout;

  @NonNull
  public final android.widget.TextView loadmoreErrortxt;

  /**
   * A ProgressBar; this binding never shows or hides it, nor the loadmore error views around it.
   */
  @NonNull
  public final android.widget.ProgressBar loadmoreProgress;

  @NonNull
  public final android.widget.ImageView loadmoreRetry;

  @NonNull
  public final android.widget.ImageView mSubjectIcon;

  @NonNull
  public final android.widget.TextView mSubjectName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvQuestionText;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.view.View viewSuggestions;

  /**
   * Parameter order matches the subclasses' bindings slots 1 to 14 one to one, so reordering here
   * requires reordering the casts in both subclasses.
   */
  protected ItemDoubtsMyQuestionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View dismissAction,
      android.widget.ImageView ivBookmark,
      android.widget.ImageView ivQuestionImage,
      android.widget.LinearLayout llChat,
      android.widget.LinearLayout loadmoreErrorlayout,
      android.widget.TextView loadmoreErrortxt,
      android.widget.ProgressBar loadmoreProgress,
      android.widget.ImageView loadmoreRetry,
      android.widget.ImageView mSubjectIcon,
      android.widget.TextView mSubjectName,
      android.widget.TextView tvDate,
      android.widget.TextView tvQuestionText,
      android.widget.TextView tvStatus,
      android.view.View viewSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissAction = dismissAction;
    this.ivBookmark = ivBookmark;
    this.ivQuestionImage = ivQuestionImage;
    this.llChat = llChat;
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
    this.mSubjectIcon = mSubjectIcon;
    this.mSubjectName = mSubjectName;
    this.tvDate = tvDate;
    this.tvQuestionText = tvQuestionText;
    this.tvStatus = tvStatus;
    this.viewSuggestions = viewSuggestions;
  }

  @NonNull
  public static ItemDoubtsMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemDoubtsMyQuestionBinding>inflateInternal(inflater, R.layout.item_doubts_my_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubtsMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtsMyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemDoubtsMyQuestionBinding>inflateInternal(inflater, R.layout.item_doubts_my_question, null, false, component);
  }

  public static ItemDoubtsMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsMyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for this layout, cast to this type.
    return (ItemDoubtsMyQuestionBinding)bind(component, view, R.layout.item_doubts_my_question);
  }
}
