/*
 * Declares the setup calls for an Epoxy data-binding model of a video list item. Each call returns
 * the builder so calls can be chained, and the listener types tie callbacks to
 * VideoListItemPlayerSlBindingModel_ and its DataBindingHolder.
 */
package apps.sellaro.selflearnv21;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating {@link VideoListItemPlayerSlBindingModel}.
 */
@EpoxyBuildScope
public interface VideoListItemPlayerSlBindingModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the model.
   */
  VideoListItemPlayerSlBindingModelBuilder layout(int layoutRes);

  /**
   * Every id overload sets the id Epoxy uses to match models between builds, so an item's id
   * should stay the same across rebuilds; overloads with several parts combine them into one id.
   */
  VideoListItemPlayerSlBindingModelBuilder id(CharSequence key);

  VideoListItemPlayerSlBindingModelBuilder id(CharSequence key, long secondaryKey);

  VideoListItemPlayerSlBindingModelBuilder id(CharSequence key, CharSequence... others);

  VideoListItemPlayerSlBindingModelBuilder id(Number... ids);

  VideoListItemPlayerSlBindingModelBuilder id(long id);

  VideoListItemPlayerSlBindingModelBuilder id(long id1, long id2);

  /**
   * Bound and unbound callbacks run as the model attaches to and detaches from a view holder.
   */
  VideoListItemPlayerSlBindingModelBuilder onBind(
      OnModelBoundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemPlayerSlBindingModelBuilder onUnbind(
      OnModelUnboundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the RecyclerView.
   */
  VideoListItemPlayerSlBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoListItemPlayerSlBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets a grid layout ask the model how many spans it should occupy instead of using the default.
   */
  VideoListItemPlayerSlBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
