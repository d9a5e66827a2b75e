/*
 * Wraps the ai_item_suggestions layout and exposes its one TextView, tvSuggestionMessage, to
 * callers. A subclass finds the view and passes it to the protected constructor. The static
 * inflate and bind overloads create or attach a binding for that layout, and each short form
 * supplies DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class AiItemSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSuggestionMessage;

  protected AiItemSuggestionsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView tvSuggestionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestionMessage = tvSuggestionMessage;
  }

  @NonNull
  public static AiItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiItemSuggestionsBinding>inflateInternal(inflater, R.layout.ai_item_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<AiItemSuggestionsBinding>inflateInternal(inflater, R.layout.ai_item_suggestions, null, false, component);
  }

  public static AiItemSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout produces an AiItemSuggestionsBinding; a view from another
    // layout fails here.
    return (AiItemSuggestionsBinding)bind(component, view, R.layout.ai_item_suggestions);
  }
}
