/*
 * Holds typed references to the fourteen views of the practice topic item layout. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * routes through ViewDataBinding, which builds the concrete binding and fills the final fields
 * once through the constructor. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public abstract class ViewholderPracticeTopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dotTV;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final MaterialCardView indexCardView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView levelCompletedTv;

  @NonNull
  public final TextView levelTv;

  /**
   * multiProgress and the four indicators below are separate fields, and nothing here links them.
   * Any grouping or switching between a single bar and several bars is left to the caller.
   */
  @NonNull
  public final LinearLayout multiProgress;

  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final LinearProgressIndicator progress3;

  @NonNull
  public final LinearProgressIndicator progress4;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView textViewIndex;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Subclasses pass each view already found in the inflated hierarchy. The fields are final, so
   * these references stay fixed for the life of the binding and should be non-null to match their
   * annotations.
   */
  protected ViewholderPracticeTopicItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dotTV, AppCompatImageView imageNext,
      MaterialCardView indexCardView, TextView key, TextView levelCompletedTv, TextView levelTv,
      LinearLayout multiProgress, LinearProgressIndicator progress1,
      LinearProgressIndicator progress2, LinearProgressIndicator progress3,
      LinearProgressIndicator progress4, LinearLayout progressLayout, TextView textViewIndex,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotTV = dotTV;
    this.imageNext = imageNext;
    this.indexCardView = indexCardView;
    this.key = key;
    this.levelCompletedTv = levelCompletedTv;
    this.levelTv = levelTv;
    this.multiProgress = multiProgress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progressLayout = progressLayout;
    this.textViewIndex = textViewIndex;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ViewholderPracticeTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call. Passing no parent means the row is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPracticeTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // parameters from a container. Use the ViewGroup overload when the row's size depends on its
    // parent.
    return ViewDataBinding.<ViewholderPracticeTopicItemLayoutBinding>inflateInternal(inflater, R.layout.viewholder_practice_topic_item_layout, null, false, component);
  }

  @NonNull
  public static ViewholderPracticeTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPracticeTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving a parent lets LayoutInflater build matching layout parameters. With attachToRoot
    // true, the root is also added to that parent, so it must not be added again.
    return ViewDataBinding.<ViewholderPracticeTopicItemLayoutBinding>inflateInternal(inflater, R.layout.viewholder_practice_topic_item_layout, root, attachToRoot, component);
  }

  public static ViewholderPracticeTopicItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPracticeTopicItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast holds only when view
    // is the root of this layout.
    return (ViewholderPracticeTopicItemLayoutBinding)bind(component, view, R.layout.viewholder_practice_topic_item_layout);
  }
}
