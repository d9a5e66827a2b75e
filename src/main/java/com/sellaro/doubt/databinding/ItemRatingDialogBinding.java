/*
 * Abstract data-binding base for the item_rating_dialog layout. It holds the eight views as public
 * final fields and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.item_rating_dialog, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component. A subclass such as ItemRatingDialogBindingImpl supplies the
 * views through the protected constructor.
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

public abstract class ItemRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFeedBackGif;

  @NonNull
  public final android.widget.ImageView ivRatingClose;

  @NonNull
  public final android.widget.TextView lblIsYourDoubtSolved;

  @NonNull
  public final android.widget.TextView lblRatingDesc;

  @NonNull
  public final android.widget.TextView lblRatingTitle;

  @NonNull
  public final android.widget.LinearLayout llRatingFeedBack;

  @NonNull
  public final android.widget.TextView tvNegativeRating;

  @NonNull
  public final com.sellaro.doubt.utils.progressbutton.ProgressButton tvPositiveRating;

  /**
   * Takes the views already located by a subclass, in the same order as the fields, so the
   * argument order must match the subclass's casts.
   */
  protected ItemRatingDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivFeedBackGif,
      android.widget.ImageView ivRatingClose,
      android.widget.TextView lblIsYourDoubtSolved,
      android.widget.TextView lblRatingDesc,
      android.widget.TextView lblRatingTitle,
      android.widget.LinearLayout llRatingFeedBack,
      android.widget.TextView tvNegativeRating,
      com.sellaro.doubt.utils.progressbutton.ProgressButton tvPositiveRating) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ItemRatingDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedBackGif = ivFeedBackGif;
    this.ivRatingClose = ivRatingClose;
    this.lblIsYourDoubtSolved = lblIsYourDoubtSolved;
    this.lblRatingDesc = lblRatingDesc;
    this.lblRatingTitle = lblRatingTitle;
    this.llRatingFeedBack = llRatingFeedBack;
    this.tvNegativeRating = tvNegativeRating;
    this.tvPositiveRating = tvPositiveRating;
  }

  @NonNull
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal result be returned as this type
    // without a cast.
    return ViewDataBinding.<ItemRatingDialogBinding>inflateInternal(inflater, R.layout.item_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRatingDialogBinding>inflateInternal(inflater, R.layout.item_rating_dialog, null, false, component);
  }

  public static ItemRatingDialogBinding bind(@NonNull View view) {
    // Use for a view already inflated from item_rating_dialog; it looks up or creates the binding
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (ItemRatingDialogBinding)bind(component, view, R.layout.item_rating_dialog);
  }
}
