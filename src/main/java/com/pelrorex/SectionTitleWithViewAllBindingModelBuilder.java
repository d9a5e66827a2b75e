/*
 * Declares the chained setup calls for the section-title row model: each call sets one property
 * (identity, layout resource, a lifecycle or visibility callback, or grid span) and returns the
 * builder, so calls can be strung together while a list is built. Callback types are parameterized
 * with SectionTitleWithViewAllBindingModel_ and its DataBindingHolder, so listeners receive the
 * concrete model.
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
public interface SectionTitleWithViewAllBindingModelBuilder {
  /**
   * The id overloads build one stable identity from a long, two longs, strings or a mix; rows with
   * equal ids are treated as the same item across list updates.
   */
  SectionTitleWithViewAllBindingModelBuilder id(long id);

  SectionTitleWithViewAllBindingModelBuilder id(long id1, long id2);

  SectionTitleWithViewAllBindingModelBuilder id(CharSequence key);

  SectionTitleWithViewAllBindingModelBuilder id(CharSequence key, long id);

  SectionTitleWithViewAllBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleWithViewAllBindingModelBuilder id(Number... ids);

  SectionTitleWithViewAllBindingModelBuilder layout(int layoutRes);

  SectionTitleWithViewAllBindingModelBuilder onBind(
      OnModelBoundListener<SectionTitleWithViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SectionTitleWithViewAllBindingModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleWithViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SectionTitleWithViewAllBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleWithViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SectionTitleWithViewAllBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleWithViewAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row pick its own span in a grid instead of the default.
   */
  SectionTitleWithViewAllBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
