/*
 * Defines the typed binding for the item_no_suggestions layout and exposes its one mapped child,
 * the RelativeLayout rlConnectotutor, as a final field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The view stored in the field comes in
 * through the protected constructor.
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

public abstract class ItemNoSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlConnectotutor;

  /**
   * Subclasses pass in the RelativeLayout they found while mapping the tree.
   */
  protected ItemNoSuggestionsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.RelativeLayout rlConnectotutor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConnectotutor = rlConnectotutor;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root, if given, still
   * supplies the layout params.
   */
  @NonNull
  public static ItemNoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoSuggestionsBinding>inflateInternal(inflater, R.layout.item_no_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoSuggestionsBinding>inflateInternal(inflater, R.layout.item_no_suggestions, null, false, component);
  }

  public static ItemNoSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoSuggestionsBinding)bind(component, view, R.layout.item_no_suggestions);
  }
}
