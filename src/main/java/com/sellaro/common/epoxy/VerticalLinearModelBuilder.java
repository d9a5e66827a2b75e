/*
 * Declares the fluent setters used to configure a VerticalLinearModel_ for a VerticalLinear view:
 * its id, its child models, its layout options and its lifecycle listeners. Each setter returns
 * the builder, so calls can be chained.
 */
package com.sellaro.common.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Chained builder for VerticalLinearModel_. Every setter returns the builder, and the Epoxy
 * build-scope marker keeps nested Kotlin builder blocks from implicitly calling the outer builder.
 */
@EpoxyBuildScope
public interface VerticalLinearModelBuilder {

    /**
     * The id overloads are alternatives. Epoxy uses the resulting id to match this model across
     * rebuilds, so the id should stay the same for the same content and differ from its siblings'
     * ids.
     */
    VerticalLinearModelBuilder id(long id);

    VerticalLinearModelBuilder id(long id1, long id2);

    VerticalLinearModelBuilder id(CharSequence key);

    VerticalLinearModelBuilder id(CharSequence key, long id2);

    VerticalLinearModelBuilder id(CharSequence key1, CharSequence... key2);

    VerticalLinearModelBuilder id(Number... key1);

    VerticalLinearModelBuilder models(List<? extends EpoxyModel<?>> models);

    VerticalLinearModelBuilder hasFixedSize(boolean hasFixedSize);

    VerticalLinearModelBuilder padding(Carousel.Padding padding);

    VerticalLinearModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    VerticalLinearModelBuilder paddingDp(int paddingDp);

    VerticalLinearModelBuilder paddingRes(int paddingRes);

    VerticalLinearModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    VerticalLinearModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each listener receives both the model and its VerticalLinear view, as the type arguments
     * fix.
     */
    VerticalLinearModelBuilder onBind(OnModelBoundListener<VerticalLinearModel_, VerticalLinear> onModelBoundListener);

    VerticalLinearModelBuilder onUnbind(OnModelUnboundListener<VerticalLinearModel_, VerticalLinear> onModelUnboundListener);

    VerticalLinearModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalLinearModel_, VerticalLinear> onModelVisibilityStateChangedListener);

    VerticalLinearModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalLinearModel_, VerticalLinear> onModelVisibilityChangedListener);
}
