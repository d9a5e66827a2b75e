/*
 * Declares the chained setup calls for the subject row model, in the same shape as the
 * section-title builder: each call sets identity, layout, a lifecycle or visibility callback, or
 * grid span and returns the builder for further calls. Listener types name
 * SubjectItemBindingModel_ so callbacks receive that concrete model and its DataBindingHolder.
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
public interface SubjectItemBindingModelBuilder {
  /**
   * Overloads derive one stable id from longs, strings or a mix of numbers; distinct rows need
   * distinct ids.
   */
  SubjectItemBindingModelBuilder id(long id);

  SubjectItemBindingModelBuilder id(long id1, long id2);

  SubjectItemBindingModelBuilder id(CharSequence key);

  SubjectItemBindingModelBuilder id(CharSequence key, long id);

  SubjectItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SubjectItemBindingModelBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  SubjectItemBindingModelBuilder layout(int layoutRes);

  SubjectItemBindingModelBuilder onBind(
      OnModelBoundListener<SubjectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubjectItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<SubjectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubjectItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubjectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubjectItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubjectItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SubjectItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
