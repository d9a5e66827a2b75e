/*
 * Defines the chainable setters for the item-row-parent data-binding Epoxy model. Every method
 * returns the builder itself, so calls can be strung together. ItemRowParentBindingModel_
 * implements it and narrows each return type to its own class. The listener methods take callbacks
 * typed to that model and to DataBindingEpoxyModel.DataBindingHolder, so a callback receives the
 * concrete model and its holder when the row is bound, unbound or changes visibility.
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
public interface ItemRowParentBindingModelBuilder {
    /**
     * Each id overload sets the single id Epoxy uses to tell models apart when diffing; the forms
     * with several values combine them into that one id.
     */
    ItemRowParentBindingModelBuilder id(long id);

    ItemRowParentBindingModelBuilder id(long id1, long id2);

    ItemRowParentBindingModelBuilder id(CharSequence key);

    ItemRowParentBindingModelBuilder id(CharSequence key, long id);

    ItemRowParentBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemRowParentBindingModelBuilder id(Number... ids);

    ItemRowParentBindingModelBuilder layout(int layoutRes);

    ItemRowParentBindingModelBuilder onBind(OnModelBoundListener<ItemRowParentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemRowParentBindingModelBuilder onUnbind(OnModelUnboundListener<ItemRowParentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemRowParentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemRowParentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemRowParentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemRowParentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemRowParentBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
