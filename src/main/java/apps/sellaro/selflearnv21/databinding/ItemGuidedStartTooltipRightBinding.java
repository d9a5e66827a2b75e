/*
 * Binds the item_guided_start_tooltip_right layout, using the same two child IDs as the centre and
 * left tooltip bindings: start_tooltip_center for a LinearLayout and tvToolTipDismiss for a
 * dismiss TextView. inflate builds the tree, attaches it to a parent only when asked, and passes
 * the root to bind. bind resolves both children in order and throws an exception naming the first
 * ID it cannot find.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class ItemGuidedStartTooltipRightBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to ConstraintLayout after both lookups succeed. A
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout startTooltipCenter;

  @NonNull
  public final TextView tvToolTipDismiss;

  private ItemGuidedStartTooltipRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout startTooltipCenter, @NonNull TextView tvToolTipDismiss) {
    this.rootView = rootView;
    this.startTooltipCenter = startTooltipCenter;
    this.tvToolTipDismiss = tvToolTipDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedStartTooltipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedStartTooltipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guided_start_tooltip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedStartTooltipRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    // The first null lookup breaks out with id still holding its ID. For example, a missing
    // start_tooltip_center skips the tvToolTipDismiss search and is the one named in the error.
    missingId: {
      id = R.id.start_tooltip_center;
      LinearLayout startTooltipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startTooltipCenter == null) {
        break missingId;
      }

      id = R.id.tvToolTipDismiss;
      TextView tvToolTipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipDismiss == null) {
        break missingId;
      }

      return new ItemGuidedStartTooltipRightBinding((ConstraintLayout) rootView, startTooltipCenter,
          tvToolTipDismiss);
    }
    // getResourceName gives the readable resource name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
