/*
 * Declares the chainable setters that callers use to configure VideoReportListItemSlBindingModel_,
 * which implements this interface. Each call returns the builder so calls can be strung together.
 * The listener setters are typed on the concrete model class, so each listener receives that
 * model.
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
 * A Builder interface for creating {@link VideoReportListItemSlBindingModel}.
 */
@EpoxyBuildScope
public interface VideoReportListItemSlBindingModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the model.
   */
  VideoReportListItemSlBindingModelBuilder layout(int layoutRes);

  /**
   * The id overloads accept different kinds of key: one string, a string with a number, several
   * strings, numbers, or one or two longs.
   */
  VideoReportListItemSlBindingModelBuilder id(CharSequence key);

  VideoReportListItemSlBindingModelBuilder id(CharSequence key, long secondaryKey);

  VideoReportListItemSlBindingModelBuilder id(CharSequence key, CharSequence... others);

  VideoReportListItemSlBindingModelBuilder id(Number... ids);

  VideoReportListItemSlBindingModelBuilder id(long id);

  VideoReportListItemSlBindingModelBuilder id(long id1, long id2);

  /**
   * These four setters hook into binding, unbinding and the two kinds of visibility event.
   */
  VideoReportListItemSlBindingModelBuilder onBind(
      OnModelBoundListener<VideoReportListItemSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoReportListItemSlBindingModelBuilder onUnbind(
      OnModelUnboundListener<VideoReportListItemSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoReportListItemSlBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoReportListItemSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  VideoReportListItemSlBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoReportListItemSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a callback that sets how many grid spans the model covers.
   */
  VideoReportListItemSlBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
