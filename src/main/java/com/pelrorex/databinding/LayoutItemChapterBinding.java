/*
 * Base type for binding the chapter item layout. It holds ten typed views, from a progress bar and
 * text views to plain layouts, all passed in by a subclass constructor. The static inflate and
 * bind methods create or wrap the layout. Overloads without a component argument fill in
 * DataBindingUtil's default component before delegating. The fields are final, so a binding always
 * refers to the views it was built with.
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

public abstract class LayoutItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar customProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNext;

  @NonNull
  public final android.widget.TextView key;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View levelCompleted;

  @NonNull
  public final android.widget.LinearLayout multiProgress;

  @NonNull
  public final android.widget.LinearLayout progressLayout;

  @NonNull
  public final android.widget.TextView textViewIndex;

  @NonNull
  public final android.widget.TextView textViewPercentValue;

  @NonNull
  public final android.widget.TextView textviewDetails;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * The view arguments must come in this order; the implementing class passes them from array
   * slots 1 to 10 in the same sequence.
   */
  protected LayoutItemChapterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ProgressBar customProgress,
      androidx.appcompat.widget.AppCompatImageView imageNext,
      android.widget.TextView key,
      android.view.View levelCompleted,
      android.widget.LinearLayout multiProgress,
      android.widget.LinearLayout progressLayout,
      android.widget.TextView textViewIndex,
      android.widget.TextView textViewPercentValue,
      android.widget.TextView textviewDetails,
      android.widget.LinearLayout topLayout) {
    // The parent part is set up first, then each view is stored once, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgress = customProgress;
    this.imageNext = imageNext;
    this.key = key;
    this.levelCompleted = levelCompleted;
    this.multiProgress = multiProgress;
    this.progressLayout = progressLayout;
    this.textViewIndex = textViewIndex;
    this.textViewPercentValue = textViewPercentValue;
    this.textviewDetails = textviewDetails;
    this.topLayout = topLayout;
  }

  @NonNull
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource ties the returned binding to layout_item_chapter.
    return ViewDataBinding.<LayoutItemChapterBinding>inflateInternal(inflater, R.layout.layout_item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the view is created detached.
    return ViewDataBinding.<LayoutItemChapterBinding>inflateInternal(inflater, R.layout.layout_item_chapter, null, false, component);
  }

  public static LayoutItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout resource being a
    // LayoutItemChapterBinding.
    return (LayoutItemChapterBinding)bind(component, view, R.layout.layout_item_chapter);
  }
}
