/*
 * Declares the chained setters that build a matrix index cell model: the layout resource, the
 * title text, a stable id from keys or numbers, listeners for bind, unbind and visibility, and a
 * span size override. MatrixIndexCellBindingModel_ implements each one by storing the value and
 * returning itself. Calls can be chained in any order, but only before the model is added to a
 * controller.
 */
package com.sellaro.common;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating {@link MatrixIndexCellBindingModel}.
 */
@EpoxyBuildScope
public interface MatrixIndexCellBindingModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the model.
   */
  MatrixIndexCellBindingModelBuilder layout(int layoutRes);

  /**
   * The title is bound to the layout's title variable; null is accepted and bound as null.
   */
  MatrixIndexCellBindingModelBuilder title(String title);

  MatrixIndexCellBindingModelBuilder id(CharSequence key);

  MatrixIndexCellBindingModelBuilder id(CharSequence key, long secondaryKey);

  MatrixIndexCellBindingModelBuilder id(CharSequence key, CharSequence... others);

  MatrixIndexCellBindingModelBuilder id(Number... ids);

  MatrixIndexCellBindingModelBuilder id(long id);

  MatrixIndexCellBindingModelBuilder id(long id1, long id2);

  MatrixIndexCellBindingModelBuilder onBind(
      OnModelBoundListener<MatrixIndexCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixIndexCellBindingModelBuilder onUnbind(
      OnModelUnboundListener<MatrixIndexCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixIndexCellBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MatrixIndexCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixIndexCellBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MatrixIndexCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixIndexCellBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
