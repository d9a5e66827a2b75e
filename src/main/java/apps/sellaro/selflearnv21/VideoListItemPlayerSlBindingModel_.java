/*
 * An Epoxy data-binding model for the viewholder_video_list_item_player_sl layout. It holds no
 * data of its own, only four optional listeners for bind, unbind, visibility-state and
 * visibility-percentage events. Each listener setter calls onMutation before storing the listener,
 * and addTo registers the model for debug validation. The bind hooks then check that the model has
 * not changed since it was added. equals and hashCode look only at whether each listener is set,
 * so models holding different listener objects compare the same.
 */
package apps.sellaro.selflearnv21;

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

/**
 * Layout, ids and visibility live in the base model. This class adds the listeners and returns
 * itself from each setter, so calls chain through the builder interface.
 */
public class VideoListItemPlayerSlBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VideoListItemPlayerSlBindingModelBuilder {
  /**
   * Invoked after binding with the model, the holder and the adapter position. Null means no
   * callback.
   */
  private OnModelBoundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the base unbind has finished with the holder.
   */
  private OnModelUnboundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners receive their event before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, then the debug registration that the later state checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * Each id overload only narrows the return type, so a chained call keeps this model's type.
   */
  @Override
  public VideoListItemPlayerSlBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model only.
   */
  @Override
  public VideoListItemPlayerSlBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ onBind(
      OnModelBoundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes, so the base class can object to a change made
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ onUnbind(
      OnModelUnboundListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoListItemPlayerSlBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not been called.
    return R.layout.viewholder_video_list_item_player_sl;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding, so a change made between adding and binding is reported with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model is reported with
    // the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and then the listener receives the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four sizes are passed on unchanged, first to the listener and then to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,
      EpoxyModel previousModel) {
    // If the previous model is null or of another class, the full binding path runs. A previous
    // model of this class leaves the binding as it is.
    if (!(previousModel instanceof VideoListItemPlayerSlBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    VideoListItemPlayerSlBindingModel_ that = (VideoListItemPlayerSlBindingModel_) previousModel;
  }

  @Override
  public VideoListItemPlayerSlBindingModel_ reset() {
    // All four listeners are dropped before the base class resets its own state, and the model is
    // returned for chaining.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoListItemPlayerSlBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoListItemPlayerSlBindingModel_ that = (VideoListItemPlayerSlBindingModel_) o;
    // Only presence is compared: two models that both have an onBind listener are equal even when
    // the listeners differ.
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
    // Each listener adds 1 if set and 0 if not. With base hash h and only onBind set, the result
    // is 923521h + 29791. Setting or clearing a listener therefore changes the hash, but swapping
    // one listener for another does not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields to print, so the braces stay empty before the base text.
    return "VideoListItemPlayerSlBindingModel_{"
        + "}"
        + super.toString();
  }
}
