/*
 * Declares the chainable setters of an Epoxy data-binding model for the chapter video list item,
 * implemented by ChapterVideoListItemBindingModel_. Every method returns the builder, so settings
 * can be chained inside a controller's build code. Ids, the layout resource, span size and the
 * bind, unbind and visibility listeners are the only settable things, since the item has no data
 * fields of its own.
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
public interface ChapterVideoListItemBindingModelBuilder {
  /**
   * The id overloads fold numbers or keys into one model id, which Epoxy uses to match models
   * across rebuilds, so the same item needs the same id each time.
   */
  ChapterVideoListItemBindingModelBuilder id(long p0);

  ChapterVideoListItemBindingModelBuilder id(long p0, long p1);

  ChapterVideoListItemBindingModelBuilder id(CharSequence p0);

  ChapterVideoListItemBindingModelBuilder id(CharSequence p0, long p1);

  ChapterVideoListItemBindingModelBuilder id(CharSequence p0, CharSequence... p1);

  ChapterVideoListItemBindingModelBuilder id(Number... p0);

  ChapterVideoListItemBindingModelBuilder layout(int p0);

  /**
   * Listeners are typed to the concrete model and DataBindingHolder, so callbacks get both without
   * casting.
   */
  ChapterVideoListItemBindingModelBuilder onBind(
      OnModelBoundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  ChapterVideoListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  ChapterVideoListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  ChapterVideoListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  ChapterVideoListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
