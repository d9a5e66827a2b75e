/*
 * Lists the chained setters that ItemDocumentBindingModel_ offers for the document item row: ids,
 * layout, span size and four bind and visibility listeners. Each returns the builder, so calls can
 * be strung together.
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
public interface ItemDocumentBindingModelBuilder {
  /**
   * The id overloads all end in one model id; two numbers or several keys are combined into it.
   */
  ItemDocumentBindingModelBuilder id(long id);

  ItemDocumentBindingModelBuilder id(long id1, long id2);

  ItemDocumentBindingModelBuilder id(CharSequence key);

  ItemDocumentBindingModelBuilder id(CharSequence key, long id);

  ItemDocumentBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemDocumentBindingModelBuilder id(Number... ids);

  ItemDocumentBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to ItemDocumentBindingModel_, so callbacks receive that model and
   * its data-binding holder.
   */
  ItemDocumentBindingModelBuilder onBind(
      OnModelBoundListener<ItemDocumentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemDocumentBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemDocumentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemDocumentBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemDocumentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemDocumentBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemDocumentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the model choose how many grid spans it takes.
   */
  ItemDocumentBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
