/*
 * Declares the chainable setup calls for one list row model: its identity, its layout, its bind
 * and visibility callbacks, and its grid span. Every call returns the builder, so several settings
 * can be applied in one chained expression.
 */
package com.pelrorex;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PracticeTopicItemLayoutBindingModelBuilder {
  /**
   * The id overloads offer different ways to form the row's identity from numbers or text keys.
   * Rows with matching ids are treated as the same item when the list is rebuilt.
   */
  PracticeTopicItemLayoutBindingModelBuilder id(long id);

  PracticeTopicItemLayoutBindingModelBuilder id(long id1, long id2);

  PracticeTopicItemLayoutBindingModelBuilder id(CharSequence key);

  PracticeTopicItemLayoutBindingModelBuilder id(CharSequence key, long id);

  PracticeTopicItemLayoutBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PracticeTopicItemLayoutBindingModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource that the row would otherwise use.
   */
  PracticeTopicItemLayoutBindingModelBuilder layout(int layoutRes);

  /**
   * The listener setters are typed with the concrete model and its data binding holder, so a
   * callback can read both.
   */
  PracticeTopicItemLayoutBindingModelBuilder onBind(
      OnModelBoundListener<PracticeTopicItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeTopicItemLayoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<PracticeTopicItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeTopicItemLayoutBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PracticeTopicItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeTopicItemLayoutBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PracticeTopicItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets a grid layout ask this row how many spans it should occupy.
   */
  PracticeTopicItemLayoutBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
