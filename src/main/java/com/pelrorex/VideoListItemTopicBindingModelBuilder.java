/*
 * Declares the chainable setup calls for a topic list item model, each returning the builder so
 * settings can be written as one expression. VideoListItemTopicBindingModel_ implements every call
 * by returning itself. Callers pick an id, may swap the layout, attach bind, unbind and visibility
 * listeners, and may adjust span size before adding the model to a controller.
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
public interface VideoListItemTopicBindingModelBuilder {
  /**
   * Each id overload builds the model's identity from numbers or text keys, and a later call
   * replaces the earlier id.
   */
  VideoListItemTopicBindingModelBuilder id(long id);

  VideoListItemTopicBindingModelBuilder id(long id1, long id2);

  VideoListItemTopicBindingModelBuilder id(CharSequence key);

  VideoListItemTopicBindingModelBuilder id(CharSequence key, long id);

  VideoListItemTopicBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VideoListItemTopicBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource for this model.
   */
  VideoListItemTopicBindingModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to the concrete topic model, so callbacks get it without a cast.
   */
  VideoListItemTopicBindingModelBuilder onBind(
      OnModelBoundListener<VideoListItemTopicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemTopicBindingModelBuilder onUnbind(
      OnModelUnboundListener<VideoListItemTopicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemTopicBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoListItemTopicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemTopicBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoListItemTopicBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets how many grid spans the item takes in place of the base class's choice.
   */
  VideoListItemTopicBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
