/*
 * Declares the chainable setup calls for an Epoxy model that shows a practice question item: six
 * id forms, a layout override, callbacks for bind, unbind, visibility-state and visibility events,
 * and a span-size callback. Every call returns the builder, so setup reads as one chain.
 * PracticeQuestionItemLayoutBindingModel_ implements them all, storing or forwarding each value
 * and returning itself.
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
public interface PracticeQuestionItemLayoutBindingModelBuilder {
  /**
   * The id variants differ only in key types. Once forwarded to Epoxy, each becomes the model's
   * single long id.
   */
  PracticeQuestionItemLayoutBindingModelBuilder id(long id);

  PracticeQuestionItemLayoutBindingModelBuilder id(long id1, long id2);

  PracticeQuestionItemLayoutBindingModelBuilder id(CharSequence key);

  PracticeQuestionItemLayoutBindingModelBuilder id(CharSequence key, long id);

  PracticeQuestionItemLayoutBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PracticeQuestionItemLayoutBindingModelBuilder id(Number... ids);

  PracticeQuestionItemLayoutBindingModelBuilder layout(int layoutRes);

  /**
   * Typing the callbacks to PracticeQuestionItemLayoutBindingModel_ and the data-binding holder
   * means a callback gets the concrete model without a cast.
   */
  PracticeQuestionItemLayoutBindingModelBuilder onBind(
      OnModelBoundListener<PracticeQuestionItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeQuestionItemLayoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<PracticeQuestionItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeQuestionItemLayoutBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PracticeQuestionItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeQuestionItemLayoutBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PracticeQuestionItemLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PracticeQuestionItemLayoutBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
