/*
 * Declares the chainable setup calls for the progress bar row model: how it is identified, which
 * layout it uses, its lifecycle and visibility callbacks, and its grid span. Each method returns
 * the builder for chaining.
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
public interface QuestionProgressBarBindingModelBuilder {
  /**
   * The overloads build the row's identity from one or two longs, a text key with optional extra
   * parts, or any number of Numbers. Equal ids mark the same row across rebuilds.
   */
  QuestionProgressBarBindingModelBuilder id(long id);

  QuestionProgressBarBindingModelBuilder id(long id1, long id2);

  QuestionProgressBarBindingModelBuilder id(CharSequence key);

  QuestionProgressBarBindingModelBuilder id(CharSequence key, long id);

  QuestionProgressBarBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  QuestionProgressBarBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource for this row.
   */
  QuestionProgressBarBindingModelBuilder layout(int layoutRes);

  /**
   * The callbacks receive the concrete model and its data binding holder.
   */
  QuestionProgressBarBindingModelBuilder onBind(
      OnModelBoundListener<QuestionProgressBarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionProgressBarBindingModelBuilder onUnbind(
      OnModelUnboundListener<QuestionProgressBarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionProgressBarBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuestionProgressBarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionProgressBarBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuestionProgressBarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the callback a grid uses to size this row in spans.
   */
  QuestionProgressBarBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
