/*
 * Lists the chained setup calls that ItemRowChildBindingModel_ implements. Each method returns the
 * builder, so id, layout, the four lifecycle listeners and span size can be set in one chain. The
 * model narrows each return type to itself.
 */
package com.pelrorex;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * In Kotlin builder lambdas this marker keeps nested blocks from reaching an outer builder's
 * methods by accident.
 */
@EpoxyBuildScope
public interface ItemRowChildBindingModelBuilder {
  ItemRowChildBindingModelBuilder id(long id);

  ItemRowChildBindingModelBuilder id(long id1, long id2);

  ItemRowChildBindingModelBuilder id(CharSequence key);

  ItemRowChildBindingModelBuilder id(CharSequence key, long id);

  ItemRowChildBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers combine into one id, so the same numbers in the same order give the same id.
   */
  ItemRowChildBindingModelBuilder id(Number... ids);

  ItemRowChildBindingModelBuilder layout(int layoutRes);

  ItemRowChildBindingModelBuilder onBind(
      OnModelBoundListener<ItemRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemRowChildBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemRowChildBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemRowChildBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback decides how many grid spans the model takes.
   */
  ItemRowChildBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
