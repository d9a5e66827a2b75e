/*
 * Binds the left-hand tooltip layout and exposes six required child views plus a ConstraintLayout
 * root. Inflation and binding flow one way: inflate creates the tree, and bind checks each id in a
 * fixed order. bind either throws on the first missing view or builds an instance whose fields
 * never change. Unlike the centred tooltip binding, there is no bar view to look up.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class ItemGuidedVideoTooltipLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar toolTipProgress;

  @NonNull
  public final TextView tvToolTipDismiss;

  @NonNull
  public final TextView tvToolTipDuration;

  @NonNull
  public final ImageView tvToolTipIcon;

  @NonNull
  public final TextView tvToolTipPlay;

  @NonNull
  public final TextView tvToolTipTitle;

  private ItemGuidedVideoTooltipLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar toolTipProgress, @NonNull TextView tvToolTipDismiss,
      @NonNull TextView tvToolTipDuration, @NonNull ImageView tvToolTipIcon,
      @NonNull TextView tvToolTipPlay, @NonNull TextView tvToolTipTitle) {
    this.rootView = rootView;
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
  public static ItemGuidedVideoTooltipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from whatever container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedVideoTooltipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs. Passing parent still lets
    // the root receive matching layout params.
    View root = inflater.inflate(R.layout.item_guided_video_tooltip_left, parent, false);
    // Adding the view by hand keeps one code path for both cases. A true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedVideoTooltipLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order sets which id is reported. If both tvToolTipIcon and tvToolTipTitle are
    // absent, only tvToolTipIcon is named, because its check comes first.
    missingId: {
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

      // The cast needs the layout root to be a ConstraintLayout; the child checks do not test the
      // root's type.
      return new ItemGuidedVideoTooltipLeftBinding((ConstraintLayout) rootView, toolTipProgress,
          tvToolTipDismiss, tvToolTipDuration, tvToolTipIcon, tvToolTipPlay, tvToolTipTitle);
    }
    // getResourceName turns the int id into its full package, type and entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
