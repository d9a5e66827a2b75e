/*
 * Declares the chained setup calls for ItemPageRowChildBindingModel_. Each call returns the
 * builder, so id, layout, listeners and span size can be set in one expression before the model is
 * added to a controller. The model class overrides every method to return its own concrete type.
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
 * Epoxy's build-scope marker. In Kotlin builder lambdas it stops a nested block from implicitly
 * calling methods of an enclosing builder.
 */
@EpoxyBuildScope
public interface ItemPageRowChildBindingModelBuilder {
  ItemPageRowChildBindingModelBuilder id(long id);

  ItemPageRowChildBindingModelBuilder id(long id1, long id2);

  ItemPageRowChildBindingModelBuilder id(CharSequence key);

  ItemPageRowChildBindingModelBuilder id(CharSequence key, long id);

  /**
   * The key and the extra keys together make up the id, so the same strings in the same order give
   * the same id.
   */
  ItemPageRowChildBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemPageRowChildBindingModelBuilder id(Number... ids);

  ItemPageRowChildBindingModelBuilder layout(int layoutRes);

  ItemPageRowChildBindingModelBuilder onBind(
      OnModelBoundListener<ItemPageRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemPageRowChildBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemPageRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemPageRowChildBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPageRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ItemPageRowChildBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPageRowChildBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a callback that decides how many grid spans this model fills.
   */
  ItemPageRowChildBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
