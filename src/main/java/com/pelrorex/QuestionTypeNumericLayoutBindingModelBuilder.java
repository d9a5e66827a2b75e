/*
 * Declares the chainable setters for the numeric-question list row. Each method returns the
 * builder, so calls can be strung together. QuestionTypeNumericLayoutBindingModel_ implements this
 * interface and narrows every return type to itself. Listeners registered here receive that
 * concrete model class and a data-binding holder.
 */
package com.pelrorex;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope annotation keeps Kotlin builder lambdas from implicitly calling methods of
 * an enclosing builder.
 */
@EpoxyBuildScope
public interface QuestionTypeNumericLayoutBindingModelBuilder {
  /**
   * The id overloads give the row a stable identity for the adapter's diffing. They differ only in
   * how that key is made from numbers, strings or a mix of both.
   */
  QuestionTypeNumericLayoutBindingModelBuilder id(long id);

  QuestionTypeNumericLayoutBindingModelBuilder id(long id1, long id2);

  QuestionTypeNumericLayoutBindingModelBuilder id(CharSequence key);

  QuestionTypeNumericLayoutBindingModelBuilder id(CharSequence key, long id);

  QuestionTypeNumericLayoutBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  QuestionTypeNumericLayoutBindingModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise inflate by default.
   */
  QuestionTypeNumericLayoutBindingModelBuilder layout(int layoutRes);

  QuestionTypeNumericLayoutBindingModelBuilder onBind(
      OnModelBoundListener<QuestionTypeNumericLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeNumericLayoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<QuestionTypeNumericLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeNumericLayoutBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuestionTypeNumericLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeNumericLayoutBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuestionTypeNumericLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback decides how many grid spans this row occupies.
   */
  QuestionTypeNumericLayoutBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
