/*
 * Exposes five views of the ai_item_solution_steps layout as public final fields: two
 * LinearLayouts, two TextViews and a MathView. Subclasses look the views up and pass them to the
 * protected constructor, which stores them once. The static inflate and bind overloads create or
 * attach a binding for that layout, filling in DataBindingUtil.getDefaultComponent() when the
 * caller gives no component.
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

public abstract class AiItemSolutionStepsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDone;

  @NonNull
  public final android.widget.LinearLayout llLineview;

  @NonNull
  public final android.widget.TextView mStepNumber;

  @NonNull
  public final android.widget.TextView tvStepMessage;

  /**
   * Typed as MathView and separate from tvStepMessage, so the layout holds two distinct views for
   * the step message.
   */
  @NonNull
  public final katex.hourglass.in.mathlib.MathView tvStepMessageWv;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding; both
   * subclasses in this document pass 0. The five views are stored once here and never reassigned.
   */
  protected AiItemSolutionStepsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.LinearLayout llDone,
      android.widget.LinearLayout llLineview,
      android.widget.TextView mStepNumber,
      android.widget.TextView tvStepMessage,
      katex.hourglass.in.mathlib.MathView tvStepMessageWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDone = llDone;
    this.llLineview = llLineview;
    this.mStepNumber = mStepNumber;
    this.tvStepMessage = tvStepMessage;
    this.tvStepMessageWv = tvStepMessageWv;
  }

  @NonNull
  public static AiItemSolutionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSolutionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AiItemSolutionStepsBinding>inflateInternal(inflater, R.layout.ai_item_solution_steps, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemSolutionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemSolutionStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<AiItemSolutionStepsBinding>inflateInternal(inflater, R.layout.ai_item_solution_steps, null, false, component);
  }

  public static AiItemSolutionStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemSolutionStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ai_item_solution_steps or from a variant whose
    // binding extends this class.
    return (AiItemSolutionStepsBinding)bind(component, view, R.layout.ai_item_solution_steps);
  }
}
