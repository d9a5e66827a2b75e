/*
 * Declares the chainable configuration calls for an Epoxy model that shows an options item: id
 * variants, a layout override, bind, unbind and visibility callbacks, and a span-size callback.
 * Each call returns the builder for chaining. OptionsItemBindingModel_ implements every one and
 * returns itself.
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
public interface OptionsItemBindingModelBuilder {
  /**
   * Numeric, text and mixed id forms all end up as the model's one long id once the implementing
   * class passes them to Epoxy.
   */
  OptionsItemBindingModelBuilder id(long id);

  OptionsItemBindingModelBuilder id(long id1, long id2);

  OptionsItemBindingModelBuilder id(CharSequence key);

  OptionsItemBindingModelBuilder id(CharSequence key, long id);

  OptionsItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OptionsItemBindingModelBuilder id(Number... ids);

  OptionsItemBindingModelBuilder layout(int layoutRes);

  /**
   * Callbacks are typed to OptionsItemBindingModel_ and its data-binding holder, so they receive
   * the concrete model.
   */
  OptionsItemBindingModelBuilder onBind(
      OnModelBoundListener<OptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionsItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<OptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionsItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionsItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OptionsItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
