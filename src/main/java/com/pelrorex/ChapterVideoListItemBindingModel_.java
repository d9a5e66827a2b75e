/*
 * An Epoxy data-binding model that inflates the chapter video list item layout and binds no
 * variables; its only state is four optional listeners for bind, unbind, visibility and
 * visibility-state events. Setters call onMutation before storing a listener and return this for
 * chaining. Around binding, handlePreBind and handlePostBind check that the model was not changed
 * after being added to a controller or during the bind. equals and hashCode look only at whether
 * each listener is set, so swapping one listener for another does not make Epoxy see a changed
 * model.
 */
package com.pelrorex;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChapterVideoListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChapterVideoListItemBindingModelBuilder {
  /**
   * The four listener fields are set only through the builder methods, cleared by reset, and seen
   * by equals and hashCode only as null or not null.
   */
  private OnModelBoundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then notes it as added, so the
    // later validation calls have a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before Epoxy binds the view; the message names the case where a setter ran after the
    // model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the final check, so a listener that changes this model is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterVideoListItemBindingModel_ onBind(
      OnModelBoundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so the base class can check that the model may still
    // be changed before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds the holder first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterVideoListItemBindingModel_ onUnbind(
      OnModelUnboundListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility-state listener sees the new state before the base class handles it; with no
    // listener set only the base method runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterVideoListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as the state callback: the listener first, with the visible percentages and pixel
    // sizes, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterVideoListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterVideoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(long id) {
    // Each id overload defers to the base class and only narrows the return type, so chained calls
    // keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ layout(int layoutRes) {
    // A layout set here takes the place of the resource from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ show() {
    // show, show(boolean) and hide only delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterVideoListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The resource inflated when no layout was set through layout(int).
    return R.layout.viewholder_chapter_video_list_item;
  }

  /**
   * Binds nothing because the model carries no data-binding variables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gets a full bind; for a previous model of this class there
    // is no variable to compare, so nothing is rebound.
    if (!(previousModel instanceof ChapterVideoListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChapterVideoListItemBindingModel_ that = (ChapterVideoListItemBindingModel_) previousModel;
  }

  @Override
  public ChapterVideoListItemBindingModel_ reset() {
    // Clears all four listeners before the base reset, returning the model to the state of a
    // freshly built one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChapterVideoListItemBindingModel_)) {
      return false;
    }
    // The base equality covers the base state, such as id and layout, before the listener checks
    // run.
    if (!super.equals(o)) {
      return false;
    }
    ChapterVideoListItemBindingModel_ that = (ChapterVideoListItemBindingModel_) o;
    // Each listener counts only as present or absent: two models holding different non-null
    // listeners compare equal, so a new lambda on every build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals with 1 or 0 per listener; with base hash 0 and only the bound listener set,
    // result goes 1, 31, 961, 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no fields of its own the braces stay empty, so the text is
    // ChapterVideoListItemBindingModel_{} followed by the base class string.
    return "ChapterVideoListItemBindingModel_{" + "}" + super.toString();
  }
}
