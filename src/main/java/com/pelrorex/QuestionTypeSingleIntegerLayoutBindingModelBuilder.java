/*
 * Declares the chainable setters for the single-integer-question list row. Every method returns
 * the builder, so configuration reads as one chain. QuestionTypeSingleIntegerLayoutBindingModel_
 * implements the interface and narrows each return type to itself. Lifecycle and visibility
 * listeners set here are typed to that concrete model and a data-binding holder.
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
 * The build-scope marker stops Kotlin builder lambdas from silently calling an outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface QuestionTypeSingleIntegerLayoutBindingModelBuilder {
  /**
   * The id overloads all set the row's stable key used for diffing. They differ in whether the key
   * comes from one long, two longs, strings, or a string combined with a number.
   */
  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(long id);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(long id1, long id2);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(CharSequence key);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(CharSequence key, long id);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource for this row.
   */
  QuestionTypeSingleIntegerLayoutBindingModelBuilder layout(int layoutRes);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder onBind(
      OnModelBoundListener<QuestionTypeSingleIntegerLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder onUnbind(
      OnModelUnboundListener<QuestionTypeSingleIntegerLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuestionTypeSingleIntegerLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  QuestionTypeSingleIntegerLayoutBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuestionTypeSingleIntegerLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The supplied callback decides how many grid spans the row takes.
   */
  QuestionTypeSingleIntegerLayoutBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
