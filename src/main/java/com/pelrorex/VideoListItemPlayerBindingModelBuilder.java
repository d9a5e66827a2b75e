/*
 * Declares the chainable setup calls for a player list item model.
 * VideoListItemPlayerBindingModel_ implements the calls by returning itself, so settings can be
 * chained on one expression. Callers set an id, may override the layout, attach bind, unbind and
 * visibility listeners, and may adjust span size. All of this happens before the model is added to
 * a controller.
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
public interface VideoListItemPlayerBindingModelBuilder {
  /**
   * The id overloads offer several ways to form the model's identity from numbers or text keys.
   * Each call replaces any id set earlier.
   */
  VideoListItemPlayerBindingModelBuilder id(long id);

  VideoListItemPlayerBindingModelBuilder id(long id1, long id2);

  VideoListItemPlayerBindingModelBuilder id(CharSequence key);

  VideoListItemPlayerBindingModelBuilder id(CharSequence key, long id);

  VideoListItemPlayerBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VideoListItemPlayerBindingModelBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource with the one given.
   */
  VideoListItemPlayerBindingModelBuilder layout(int layoutRes);

  /**
   * The listener setters take listeners typed to the concrete model, so callbacks receive
   * VideoListItemPlayerBindingModel_ without a cast.
   */
  VideoListItemPlayerBindingModelBuilder onBind(
      OnModelBoundListener<VideoListItemPlayerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemPlayerBindingModelBuilder onUnbind(
      OnModelUnboundListener<VideoListItemPlayerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemPlayerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoListItemPlayerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemPlayerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoListItemPlayerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the caller decide how many grid spans the item takes instead of the base class's own
   * choice.
   */
  VideoListItemPlayerBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
