/*
 * Declares the chainable settings of HorizontalGridSpan1Model_, so controller code can configure
 * it by interface; each method returns the builder. The id overloads form the model id from
 * numbers or strings, and the listener setters receive both the model and its HorizontalGridSpan1
 * view.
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

@EpoxyBuildScope
public interface HorizontalGridSpan1ModelBuilder {

    HorizontalGridSpan1ModelBuilder id(long id);

    HorizontalGridSpan1ModelBuilder id(long id1, long id2);

    HorizontalGridSpan1ModelBuilder id(CharSequence key);

    HorizontalGridSpan1ModelBuilder id(CharSequence key, long id2);

    HorizontalGridSpan1ModelBuilder id(CharSequence key1, CharSequence... key2);

    HorizontalGridSpan1ModelBuilder id(Number... key1);

    /**
     * In HorizontalGridSpan1Model_ this is the one required setting, and null is refused.
     */
    HorizontalGridSpan1ModelBuilder models(List<? extends EpoxyModel<?>> models);

    HorizontalGridSpan1ModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * padding, paddingDp and paddingRes exclude one another; in HorizontalGridSpan1Model_ the last
     * one called wins.
     */
    HorizontalGridSpan1ModelBuilder padding(Carousel.Padding padding);

    /**
     * initialPrefetchItemCount and numViewsToShowOnScreen likewise exclude each other, with the
     * later call replacing the earlier.
     */
    HorizontalGridSpan1ModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    HorizontalGridSpan1ModelBuilder paddingDp(int paddingDp);

    HorizontalGridSpan1ModelBuilder paddingRes(int paddingRes);

    HorizontalGridSpan1ModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    HorizontalGridSpan1ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * In HorizontalGridSpan1Model_ this listener runs after each bind, before the model's state
     * check.
     */
    HorizontalGridSpan1ModelBuilder onBind(OnModelBoundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelBoundListener);

    HorizontalGridSpan1ModelBuilder onUnbind(OnModelUnboundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelUnboundListener);

    HorizontalGridSpan1ModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelVisibilityStateChangedListener);

    HorizontalGridSpan1ModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelVisibilityChangedListener);
}
