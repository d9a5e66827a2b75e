/*
 * Gives typed access to the four controls of one inflated layout: a message text, a dismiss text,
 * a checkbox and a button under a LinearLayout root. inflate creates the tree and hands its root
 * to bind, which resolves each child by ID. bind calls the private constructor only when all four
 * are found; otherwise it throws with the missing ID's name.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

public final class RankAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final CheckBox doNotShow;

  @NonNull
  public final AppCompatButton letsDoIt;

  private RankAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull TextView dismiss, @NonNull CheckBox doNotShow, @NonNull AppCompatButton letsDoIt) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.dismiss = dismiss;
    this.doNotShow = doNotShow;
    this.letsDoIt = letsDoIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; attaching happens next and, in
    // that case, requires parent to be non-null.
    View root = inflater.inflate(R.layout.rank_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id naming that view; for example, if only do_not_show is
    // absent, the first two lookups succeed and the message names do_not_show.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.do_not_show;
      CheckBox doNotShow = ViewBindings.findChildViewById(rootView, id);
      if (doNotShow == null) {
        break missingId;
      }

      id = R.id.lets_do_it;
      AppCompatButton letsDoIt = ViewBindings.findChildViewById(rootView, id);
      if (letsDoIt == null) {
        break missingId;
      }

      // Casts the root, so this layout's root must be a LinearLayout or binding fails with
      // ClassCastException.
      return new RankAlertDialogBinding((LinearLayout) rootView, alertMessage, dismiss, doNotShow,
          letsDoIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
