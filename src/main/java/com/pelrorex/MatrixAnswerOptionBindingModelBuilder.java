/*
 * Declares the chainable setup calls for an Epoxy list model that shows one matrix answer option:
 * several ways to set its id, a layout override, four lifecycle callbacks and a span-size
 * callback. Every method returns the builder, so the calls can be strung together in one
 * expression. MatrixAnswerOptionBindingModel_ implements each one by storing or forwarding the
 * value and then returning itself.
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
public interface MatrixAnswerOptionBindingModelBuilder {
  /**
   * The id overloads accept numbers, a text key, or both. Each is passed on to Epoxy, which
   * reduces it to the model's single long id.
   */
  MatrixAnswerOptionBindingModelBuilder id(long id);

  MatrixAnswerOptionBindingModelBuilder id(long id1, long id2);

  MatrixAnswerOptionBindingModelBuilder id(CharSequence key);

  MatrixAnswerOptionBindingModelBuilder id(CharSequence key, long id);

  MatrixAnswerOptionBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MatrixAnswerOptionBindingModelBuilder id(Number... ids);

  MatrixAnswerOptionBindingModelBuilder layout(int layoutRes);

  /**
   * The type arguments tie each callback to MatrixAnswerOptionBindingModel_ and its data-binding
   * holder, so a callback receives the concrete model rather than a plain EpoxyModel.
   */
  MatrixAnswerOptionBindingModelBuilder onBind(
      OnModelBoundListener<MatrixAnswerOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixAnswerOptionBindingModelBuilder onUnbind(
      OnModelUnboundListener<MatrixAnswerOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixAnswerOptionBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MatrixAnswerOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixAnswerOptionBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MatrixAnswerOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixAnswerOptionBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
