/*
 * Binds the item_doubt_solved layout and exposes its one ImageView, ivDoubtAnswered, as a public
 * final field. Every inflate and bind overload ends in ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * either inflate R.layout.item_doubt_solved or bind an existing view tree of that layout.
 * ItemDoubtSolvedBindingImpl supplies the view through the protected constructor.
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

public abstract class ItemDoubtSolvedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDoubtAnswered;

  /**
   * Receives the ImageView the subclass has already found, which it takes from slot 1 of the
   * mapped bindings array.
   */
  protected ItemDoubtSolvedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView ivDoubtAnswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoubtAnswered = ivDoubtAnswered;
  }

  @NonNull
  public static ItemDoubtSolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtSolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDoubtSolvedBinding>inflateInternal(inflater, R.layout.item_doubt_solved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubtSolvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubtSolvedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemDoubtSolvedBinding>inflateInternal(inflater, R.layout.item_doubt_solved, null, false, component);
  }

  public static ItemDoubtSolvedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtSolvedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoubtSolvedBinding)bind(component, view, R.layout.item_doubt_solved);
  }
}
