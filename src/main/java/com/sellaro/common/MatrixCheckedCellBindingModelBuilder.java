/*
 * Declares the chainable setup calls for a matrix checked-cell Epoxy model. Each call returns the
 * builder so calls can be strung together, and MatrixCheckedCellBindingModel_ implements all of
 * them.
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
 * A Builder interface for creating {@link MatrixCheckedCellBindingModel}.
 */
@EpoxyBuildScope
public interface MatrixCheckedCellBindingModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the model.
   */
  MatrixCheckedCellBindingModelBuilder layout(int layoutRes);

  /**
   * The id overloads accept strings, numbers or combinations of them, and the model's id comes
   * from whichever one is called last.
   */
  MatrixCheckedCellBindingModelBuilder id(CharSequence key);

  MatrixCheckedCellBindingModelBuilder id(CharSequence key, long secondaryKey);

  MatrixCheckedCellBindingModelBuilder id(CharSequence key, CharSequence... others);

  MatrixCheckedCellBindingModelBuilder id(Number... ids);

  MatrixCheckedCellBindingModelBuilder id(long id);

  MatrixCheckedCellBindingModelBuilder id(long id1, long id2);

  /**
   * The listener types name MatrixCheckedCellBindingModel_, so callbacks receive the concrete
   * model and its DataBindingHolder.
   */
  MatrixCheckedCellBindingModelBuilder onBind(
      OnModelBoundListener<MatrixCheckedCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixCheckedCellBindingModelBuilder onUnbind(
      OnModelUnboundListener<MatrixCheckedCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * There are two visibility callbacks: one for state changes such as becoming visible, and one
   * for the visible fraction and pixel size.
   */
  MatrixCheckedCellBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MatrixCheckedCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MatrixCheckedCellBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MatrixCheckedCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets a grid size this cell's span per position instead of using the default.
   */
  MatrixCheckedCellBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
