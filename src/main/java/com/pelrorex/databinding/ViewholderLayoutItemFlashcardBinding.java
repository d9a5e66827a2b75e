/*
 * Holds typed references to six views of the viewholder_layout_item_flashcard layout and offers
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, so the
 * concrete instance comes from the data binding library's lookup rather than from a constructor
 * call here. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking siblings, so both paths behave the same apart from that argument.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

/**
 * Abstract. Every view field is final and assigned once in the constructor, so a subclass must
 * resolve all six views before it calls super.
 */
public abstract class ViewholderLayoutItemFlashcardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNext;

  @NonNull
  public final android.widget.TextView key;

  @NonNull
  public final android.widget.FrameLayout rootFrame;

  @NonNull
  public final android.widget.TextView textViewIndex;

  @NonNull
  public final android.widget.TextView textviewDetails;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * The subclass passes the view arguments already cast to the declared types, in exactly this
   * order. _localFieldCount goes straight to ViewDataBinding and sizes its table of observed
   * fields.
   */
  protected ViewholderLayoutItemFlashcardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageNext,
      android.widget.TextView key,
      android.widget.FrameLayout rootFrame,
      android.widget.TextView textViewIndex,
      android.widget.TextView textviewDetails,
      android.widget.LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNext = imageNext;
    this.key = key;
    this.rootFrame = rootFrame;
    this.textViewIndex = textViewIndex;
    this.textviewDetails = textviewDetails;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderLayoutItemFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning. A non-null root with attachToRoot
    // false only supplies layout params. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLayoutItemFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderLayoutItemFlashcardBinding>inflateInternal(inflater, R.layout.viewholder_layout_item_flashcard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLayoutItemFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLayoutItemFlashcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent layout params.
    return ViewDataBinding.<ViewholderLayoutItemFlashcardBinding>inflateInternal(inflater, R.layout.viewholder_layout_item_flashcard, null, false, component);
  }

  public static ViewholderLayoutItemFlashcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLayoutItemFlashcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from viewholder_layout_item_flashcard,
    // because bind looks up the binding class by that layout id.
    return (ViewholderLayoutItemFlashcardBinding)bind(component, view, R.layout.viewholder_layout_item_flashcard);
  }
}
