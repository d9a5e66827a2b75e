/*
 * Binds layout_fab_submenu_whitebg_sl, a FrameLayout root holding a LinearLayout and four image
 * views. inflate builds the tree unattached, adds it to the given container if asked, and passes
 * it to bind. bind looks up each child by ID and either returns a binding holding all of them or
 * throws, naming the first one absent. The parent field is not a looked-up child but the root
 * FrameLayout itself, so parent and getRoot return the same view.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class LayoutFabSubmenuWhitebgSlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackIv;

  @NonNull
  public final AppCompatImageView greatFeedback;

  @NonNull
  public final LinearLayout layoutFabSettings;

  @NonNull
  public final AppCompatImageView okFeedback;

  /**
   * Refers to the same object as rootView, not to the container passed to inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final AppCompatImageView sadFeedback;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutFabSubmenuWhitebgSlBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView feedbackIv, @NonNull AppCompatImageView greatFeedback,
      @NonNull LinearLayout layoutFabSettings, @NonNull AppCompatImageView okFeedback,
      @NonNull FrameLayout parent, @NonNull AppCompatImageView sadFeedback) {
    this.rootView = rootView;
    this.feedbackIv = feedbackIv;
    this.greatFeedback = greatFeedback;
    this.layoutFabSettings = layoutFabSettings;
    this.okFeedback = okFeedback;
    this.parent = parent;
    this.sadFeedback = sadFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuWhitebgSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuWhitebgSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the container argument, not the field of the same name. It is used only for
    // layout params, and the root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.layout_fab_submenu_whitebg_sl, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuWhitebgSlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the missing ID. The code after the block
    // reads it to build the error message.
    missingId: {
      id = R.id.feedbackIv;
      AppCompatImageView feedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIv == null) {
        break missingId;
      }

      id = R.id.great_feedback;
      AppCompatImageView greatFeedback = ViewBindings.findChildViewById(rootView, id);
      if (greatFeedback == null) {
        break missingId;
      }

      id = R.id.layoutFabSettings;
      LinearLayout layoutFabSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabSettings == null) {
        break missingId;
      }

      id = R.id.ok_feedback;
      AppCompatImageView okFeedback = ViewBindings.findChildViewById(rootView, id);
      if (okFeedback == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this entry can never be missing. A root of
      // another type throws ClassCastException here.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.sadFeedback;
      AppCompatImageView sadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sadFeedback == null) {
        break missingId;
      }

      return new LayoutFabSubmenuWhitebgSlBinding((FrameLayout) rootView, feedbackIv, greatFeedback,
          layoutFabSettings, okFeedback, parent, sadFeedback);
    }
    // getResourceName yields package:type/entry, for example
    // "apps.sellaro.selflearnv21:id/sadFeedback" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
