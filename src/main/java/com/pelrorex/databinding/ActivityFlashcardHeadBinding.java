/*
 * Typed handle for activity_flashcard_head, holding five views and the binding of an included dark
 * toolbar layout. The include is exposed as its own BackToolbarDarkBinding rather than as a view,
 * so callers reach the toolbar's views through that object. The inflate and bind overloads all
 * resolve to this layout resource and use the default component when none is given.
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

public abstract class ActivityFlashcardHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView child1;

  @NonNull
  public final android.widget.RelativeLayout dataLayout;

  @NonNull
  public final android.widget.ImageView headcardBg;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  @NonNull
  public final android.widget.TextView textviewTitle;

  /**
   * Holds a nested binding, not a View; the subclass registers it as contained, so its rebind
   * requests go through this binding.
   */
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  /**
   * The nested toolbar binding comes last, matching field order; the subclass passes slot 6 for
   * it, after the five plain views in slots 1 to 5.
   */
  protected ActivityFlashcardHeadBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView child1,
      android.widget.RelativeLayout dataLayout,
      android.widget.ImageView headcardBg,
      android.widget.TextView textviewSubTitle,
      android.widget.TextView textviewTitle,
      com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child1 = child1;
    this.dataLayout = dataLayout;
    this.headcardBg = headcardBg;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityFlashcardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashcardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashcardHeadBinding>inflateInternal(inflater, R.layout.activity_flashcard_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashcardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to the
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashcardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashcardHeadBinding>inflateInternal(inflater, R.layout.activity_flashcard_head, null, false, component);
  }

  public static ActivityFlashcardHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashcardHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_flashcard_head.
    return (ActivityFlashcardHeadBinding)bind(component, view, R.layout.activity_flashcard_head);
  }
}
