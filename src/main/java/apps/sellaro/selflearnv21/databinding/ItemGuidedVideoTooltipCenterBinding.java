/*
 * Holds one inflated tooltip layout and exposes its seven named child views as final fields, so
 * callers use them without their own id lookups. Both inflate overloads end in bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes every view to the private constructor. The fields are set once, so an
 * instance stays tied to the one view tree it was built from.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class ItemGuidedVideoTooltipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of the three tooltip bindings shown, only this one has a LinearLayout field, and bind looks it
   * up before any other view.
   */
  @NonNull
  public final LinearLayout toolTipBarCenter;

  @NonNull
  public final ProgressBar toolTipProgress;

  @NonNull
  public final TextView tvToolTipDismiss;

  @NonNull
  public final TextView tvToolTipDuration;

  /**
   * The view under this id is typed ImageView, unlike the TextViews around it, so the layout must
   * hold an ImageView there.
   */
  @NonNull
  public final ImageView tvToolTipIcon;

  @NonNull
  public final TextView tvToolTipPlay;

  @NonNull
  public final TextView tvToolTipTitle;

  private ItemGuidedVideoTooltipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toolTipBarCenter, @NonNull ProgressBar toolTipProgress,
      @NonNull TextView tvToolTipDismiss, @NonNull TextView tvToolTipDuration,
      @NonNull ImageView tvToolTipIcon, @NonNull TextView tvToolTipPlay,
      @NonNull TextView tvToolTipTitle) {
    this.rootView = rootView;
    this.toolTipBarCenter = toolTipBarCenter;
    this.toolTipProgress = toolTipProgress;
    this.tvToolTipDismiss = tvToolTipDismiss;
    this.tvToolTipDuration = tvToolTipDuration;
    this.tvToolTipIcon = tvToolTipIcon;
    this.tvToolTipPlay = tvToolTipPlay;
    this.tvToolTipTitle = tvToolTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedVideoTooltipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedVideoTooltipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_guided_video_tooltip_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedVideoTooltipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if tool_tip_bar_center and toolTipProgress are found but tvToolTipDismiss is not, the error
    // names tvToolTipDismiss.
    missingId: {
      id = R.id.tool_tip_bar_center;
      LinearLayout toolTipBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolTipBarCenter == null) {
        break missingId;
      }

      id = R.id.toolTipProgress;
      ProgressBar toolTipProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolTipProgress == null) {
        break missingId;
      }

      id = R.id.tvToolTipDismiss;
      TextView tvToolTipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipDismiss == null) {
        break missingId;
      }

      id = R.id.tvToolTipDuration;
      TextView tvToolTipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipDuration == null) {
        break missingId;
      }

      id = R.id.tvToolTipIcon;
      ImageView tvToolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipIcon == null) {
        break missingId;
      }

      id = R.id.tvToolTipPlay;
      TextView tvToolTipPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipPlay == null) {
        break missingId;
      }

      id = R.id.tvToolTipTitle;
      TextView tvToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new ItemGuidedVideoTooltipCenterBinding((ConstraintLayout) rootView, toolTipBarCenter,
          toolTipProgress, tvToolTipDismiss, tvToolTipDuration, tvToolTipIcon, tvToolTipPlay,
          tvToolTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
