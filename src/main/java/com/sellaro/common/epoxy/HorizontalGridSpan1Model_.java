/*
 * Builds a HorizontalGridSpan1 view that shows nested Epoxy models, and binds the chained settings
 * to it. Setters record in assignedAttributes which option of each exclusive group was chosen,
 * clearing and resetting the other options. bind replays only the chosen padding and sizing
 * option, or the defaults when none was chosen. The two-argument bind compares with the previously
 * bound model and pushes only what changed. Every setter calls onMutation, and addTo rejects a
 * model without models.
 */
package com.sellaro.common.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

/**
 * Built in code rather than from a layout resource, so layout and getDefaultLayout both throw.
 */
public class HorizontalGridSpan1Model_ extends EpoxyModel<HorizontalGridSpan1> implements GeneratedModel<HorizontalGridSpan1>, HorizontalGridSpan1ModelBuilder {
  // Bits 1-2 and 3-5 are mutually exclusive groups; bit 6 marks the required models.
  private final BitSet assignedAttributes = new BitSet(7);

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is set, not at which
   * listener it is, so swapping one listener for another does not count as a change.
   */
  private OnModelBoundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private boolean hasFixedSize_boolean = false;

  /**
   * 0 is also what bind passes to setNumViewsToShowOnScreen when neither sizing option was chosen.
   */
  private float numViewsToShowOnScreen_float = 0F;

  private int initialPrefetchItemCount_int = 0;

  private int paddingRes_int = 0;

  /**
   * -1 is the paddingDp that bind applies when no padding option was chosen; paddingRes and
   * padding put it back to -1.
   */
  private int paddingDp_int = -1;

  private Carousel.Padding padding_padding = null;

  /**
   * Stays null until models() is called; addTo throws if bit 6 was never set.
   */
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check follows the add, so a model built without models fails the add with
    // IllegalStateException.
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public HorizontalGridSpan1 buildView(ViewGroup parent) {
    HorizontalGridSpan1 v = new HorizontalGridSpan1(parent.getContext());
    // The view takes the parent's full width and its own content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalGridSpan1 object,
      final int position) {
    // Compares with the state recorded when the model was added, and throws with this message if
    // the model was changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HorizontalGridSpan1 object) {
    super.bind(object);
    // Padding: the chosen option among bits 3, 4 and 5 is applied, otherwise the default paddingDp
    // of -1. After paddingRes(r), bit 3 alone is set, so only setPaddingRes(r) runs.
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_int);
    } else   if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp_int);
    } else   if (assignedAttributes.get(5)) {
      object.setPadding(padding_padding);
    } else   {
      object.setPaddingDp(paddingDp_int);
    }
    object.setHasFixedSize(hasFixedSize_boolean);
    // Sizing: bit 1 applies numViewsToShowOnScreen and bit 2 applies initialPrefetchItemCount;
    // with neither, the default count of 0 goes to setNumViewsToShowOnScreen.
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_float);
    } else   if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_int);
    } else   {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_float);
    }
    // The nested models are set last, after padding and sizing are in place.
    object.setModels(models);
  }

  @Override
  public void bind(final HorizontalGridSpan1 object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so everything is bound.
    if (!(previousModel instanceof HorizontalGridSpan1Model_)) {
      bind(object);
      return;
    }
    HorizontalGridSpan1Model_ that = (HorizontalGridSpan1Model_) previousModel;
    super.bind(object);
    // Inside the same option, only a changed value touches the view: previous paddingDp 8 and new
    // paddingDp 8 make no call, while new 12 calls setPaddingDp(12).
    if (assignedAttributes.get(3)) {
      if (this.paddingRes_int != that.paddingRes_int) {
        object.setPaddingRes(paddingRes_int);
      }
    } else   if (assignedAttributes.get(4)) {
      if (this.paddingDp_int != that.paddingDp_int) {
        object.setPaddingDp(paddingDp_int);
      }
    } else   if (assignedAttributes.get(5)) {
      // A Padding object is pushed when the previous model had not chosen padding, or when the two
      // differ by equals.
      if ((that.assignedAttributes.get(5))) {
        if (!Objects.equals(this.padding_padding, that.padding_padding)) {
          object.setPadding(padding_padding);
        }
      } else {
        object.setPadding(padding_padding);
      }
    } else   if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp_int);
    }
    if (this.hasFixedSize_boolean != that.hasFixedSize_boolean) {
      object.setHasFixedSize(hasFixedSize_boolean);
    }
    if (assignedAttributes.get(1)) {
      // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, so a NaN
      // count is not pushed again.
      if (Float.compare(that.numViewsToShowOnScreen_float, this.numViewsToShowOnScreen_float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_float);
      }
    } else   if (assignedAttributes.get(2)) {
      if (this.initialPrefetchItemCount_int != that.initialPrefetchItemCount_int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_int);
      }
    } else   if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_float);
    }
    // Null-safe comparison: an equal list, even a different instance, leaves the view's nested
    // models untouched.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(final HorizontalGridSpan1 object, int position) {
    // The listener runs before the check, so a listener that changes the model makes the check
    // throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public HorizontalGridSpan1Model_ onBind(
      OnModelBoundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> listener) {
    // onMutation comes before the write, so Epoxy can flag a change made after the model was
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalGridSpan1 object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Order matters here: the listener is handed the view before clear runs on it.
    object.clear();
  }

  public HorizontalGridSpan1Model_ onUnbind(
      OnModelUnboundListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, final HorizontalGridSpan1 object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    // The listener is told of the new state before EpoxyModel's own handling runs.
    super.onVisibilityStateChanged(newState, object);
  }

  public HorizontalGridSpan1Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HorizontalGridSpan1 object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HorizontalGridSpan1Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalGridSpan1Model_, HorizontalGridSpan1> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public HorizontalGridSpan1Model_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_boolean;
  }

  public HorizontalGridSpan1Model_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes.set(1);
    // Choosing this sizing option drops the other and resets its count to 0, so equals and
    // hashCode do not see a stale value.
    assignedAttributes.clear(2);
    initialPrefetchItemCount_int = 0;
    onMutation();
    this.numViewsToShowOnScreen_float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_float;
  }

  public HorizontalGridSpan1Model_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The reverse of numViewsToShowOnScreen: bit 2 is set, bit 1 is cleared and the float is reset
    // to 0.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    numViewsToShowOnScreen_float = 0F;
    onMutation();
    this.initialPrefetchItemCount_int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_int;
  }

  public HorizontalGridSpan1Model_ paddingRes(int paddingRes) {
    // Selects resource padding: bits 4 and 5 are cleared and their values go back to -1 and null.
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    paddingDp_int = -1;
    assignedAttributes.clear(5);
    padding_padding = null;
    onMutation();
    this.paddingRes_int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_int;
  }

  public HorizontalGridSpan1Model_ paddingDp(int paddingDp) {
    // Selects dp padding, clearing bit 3 with paddingRes back to 0 and bit 5 with padding back to
    // null.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    paddingRes_int = 0;
    assignedAttributes.clear(5);
    padding_padding = null;
    onMutation();
    this.paddingDp_int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_int;
  }

  public HorizontalGridSpan1Model_ padding(Carousel.Padding padding) {
    // Selects a Padding object; paddingRes returns to 0 and paddingDp to -1. A null here still
    // counts as chosen, since bit 5 is set.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    paddingRes_int = 0;
    assignedAttributes.clear(4);
    paddingDp_int = -1;
    onMutation();
    this.padding_padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_padding;
  }

  public HorizontalGridSpan1Model_ models(List<? extends EpoxyModel<?>> models) {
    // Rejecting null here means models is never null while bit 6 is set, until reset.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public HorizontalGridSpan1Model_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this model's own type, which keeps chains
    // typed.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic"
    + " views.");
  }

  @Override
  public HorizontalGridSpan1Model_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalGridSpan1Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
    + "programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans the full row: with 3 spans in the grid it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HorizontalGridSpan1Model_ reset() {
    // Puts every listener, bit and value back to its starting value, paddingDp to -1 included,
    // before EpoxyModel's own reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    hasFixedSize_boolean = false;
    numViewsToShowOnScreen_float = 0F;
    initialPrefetchItemCount_int = 0;
    paddingRes_int = 0;
    paddingDp_int = -1;
    padding_padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HorizontalGridSpan1Model_)) return false;
    // EpoxyModel's part of the comparison comes first. Listeners then compare only by being set,
    // floats by Float.compare, and Padding and models by equals.
    if (!super.equals(o)) return false;
    HorizontalGridSpan1Model_ that = (HorizontalGridSpan1Model_) o;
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
    if (hasFixedSize_boolean != that.hasFixedSize_boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_float, numViewsToShowOnScreen_float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_int != that.initialPrefetchItemCount_int) {
      return false;
    }
    if (paddingRes_int != that.paddingRes_int) {
      return false;
    }
    if (paddingDp_int != that.paddingDp_int) {
      return false;
    }
    if (!Objects.equals(padding_padding, that.padding_padding)) return false;
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_boolean ? 1 : 0);
    // 0.0f and -0.0f both equal +0.0f under != and hash to 0; any other value uses its bit
    // pattern.
    result = 31 * result + (numViewsToShowOnScreen_float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_float) : 0);
    result = 31 * result + initialPrefetchItemCount_int;
    result = 31 * result + paddingRes_int;
    result = 31 * result + paddingDp_int;
    result = 31 * result + (padding_padding != null ? padding_padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows every setting but not the listeners, followed by EpoxyModel's own text.
    return "HorizontalGridSpan1Model_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_int
        + ", paddingRes_Int=" + paddingRes_int
        + ", paddingDp_Int=" + paddingDp_int
        + ", padding_Padding=" + padding_padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }
}
