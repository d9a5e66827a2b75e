/*
 * Defines the chainable setters for the flashcard-item data-binding Epoxy model, with the same set
 * of setters as the item-row-parent builder, and each method returns the builder itself so calls
 * can be chained. Its listener methods take callbacks typed to LayoutItemFlashcardBindingModel_
 * and DataBindingEpoxyModel.DataBindingHolder, so a callback gets the concrete model and its
 * holder on bind, unbind and visibility changes.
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
public interface LayoutItemFlashcardBindingModelBuilder {
    LayoutItemFlashcardBindingModelBuilder id(long id);

    LayoutItemFlashcardBindingModelBuilder id(long id1, long id2);

    LayoutItemFlashcardBindingModelBuilder id(CharSequence key);

    LayoutItemFlashcardBindingModelBuilder id(CharSequence key, long id);

    LayoutItemFlashcardBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LayoutItemFlashcardBindingModelBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource with layoutRes.
     */
    LayoutItemFlashcardBindingModelBuilder layout(int layoutRes);

    LayoutItemFlashcardBindingModelBuilder onBind(OnModelBoundListener<LayoutItemFlashcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LayoutItemFlashcardBindingModelBuilder onUnbind(OnModelUnboundListener<LayoutItemFlashcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LayoutItemFlashcardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LayoutItemFlashcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LayoutItemFlashcardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LayoutItemFlashcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Supplies a callback that decides how many grid spans the item takes.
     */
    LayoutItemFlashcardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
