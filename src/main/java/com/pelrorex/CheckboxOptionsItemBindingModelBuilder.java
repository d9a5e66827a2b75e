/*
 * Declares chainable setters for an Epoxy data-binding model typed as
 * CheckboxOptionsItemBindingModel_; each returns the builder so settings can be chained in a
 * controller's build code. The settable values are ids, a layout resource, a span size callback
 * and listeners for bind, unbind, visibility and visibility-state events, with no data fields
 * among them.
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
public interface CheckboxOptionsItemBindingModelBuilder {
  CheckboxOptionsItemBindingModelBuilder id(long p0);

  CheckboxOptionsItemBindingModelBuilder id(long p0, long p1);

  CheckboxOptionsItemBindingModelBuilder id(CharSequence p0);

  CheckboxOptionsItemBindingModelBuilder id(CharSequence p0, long p1);

  CheckboxOptionsItemBindingModelBuilder id(CharSequence p0, CharSequence... p1);

  CheckboxOptionsItemBindingModelBuilder id(Number... p0);

  /**
   * Takes a layout resource id in place of the model's default layout.
   */
  CheckboxOptionsItemBindingModelBuilder layout(int p0);

  CheckboxOptionsItemBindingModelBuilder onBind(
      OnModelBoundListener<CheckboxOptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  CheckboxOptionsItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<CheckboxOptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  CheckboxOptionsItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxOptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  CheckboxOptionsItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxOptionsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> p0);

  /**
   * Supplies a callback that decides how many grid spans the item takes.
   */
  CheckboxOptionsItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
