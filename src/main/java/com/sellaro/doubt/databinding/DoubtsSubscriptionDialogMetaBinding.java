/*
 * Gives typed access to the eight views of the doubts_subscription_dialog_meta layout. The flow is
 * the same as in the other dialog binding: inflate produces the root, and bind checks each id in
 * turn before calling the private constructor. A missing view throws a NullPointerException
 * carrying its resource name. Several ids are shared with doubts_subscription_dialog, but the
 * expected view types can differ per layout.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaro.doubt.R;

public final class DoubtsSubscriptionDialogMetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doubtsConnectIcon;

  @NonNull
  public final AppCompatTextView doubtsFreeUnlockMsg;

  @NonNull
  public final TextView doubtsRenewsIN;

  /**
   * Declared as LinearLayout here, while the same R.id.doubts_rlExplore is read as RelativeLayout
   * in the other dialog binding; each layout must use the type its own binding expects, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout doubtsRlExplore;

  @NonNull
  public final AppCompatImageButton doubtsSlClose;

  @NonNull
  public final AppCompatImageView doubtsSlLogo;

  @NonNull
  public final AppCompatTextView doubtsSubscriptionMsgTxt;

  @NonNull
  public final ConstraintLayout doubtsUnlockMsgLayout;

  /**
   * Reached only from bind after all eight lookups return non-null views, which keeps every public
   * field non-null.
   */
  private DoubtsSubscriptionDialogMetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doubtsConnectIcon, @NonNull AppCompatTextView doubtsFreeUnlockMsg,
      @NonNull TextView doubtsRenewsIN, @NonNull LinearLayout doubtsRlExplore,
      @NonNull AppCompatImageButton doubtsSlClose, @NonNull AppCompatImageView doubtsSlLogo,
      @NonNull AppCompatTextView doubtsSubscriptionMsgTxt,
      @NonNull ConstraintLayout doubtsUnlockMsgLayout) {
    this.rootView = rootView;
    this.doubtsConnectIcon = doubtsConnectIcon;
    this.doubtsFreeUnlockMsg = doubtsFreeUnlockMsg;
    this.doubtsRenewsIN = doubtsRenewsIN;
    this.doubtsRlExplore = doubtsRlExplore;
    this.doubtsSlClose = doubtsSlClose;
    this.doubtsSlLogo = doubtsSlLogo;
    this.doubtsSubscriptionMsgTxt = doubtsSubscriptionMsgTxt;
    this.doubtsUnlockMsgLayout = doubtsUnlockMsgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtsSubscriptionDialogMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsSubscriptionDialogMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than the
    // parent, while a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.doubts_subscription_dialog_meta, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsSubscriptionDialogMetaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the id whose lookup returned null; if doubtsRenewsIN is the first
    // one absent, the two earlier lookups pass and R.id.doubtsRenewsIN is the id reported.
    missingId: {
      id = R.id.doubts_connect_icon;
      ImageView doubtsConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubtsConnectIcon == null) {
        break missingId;
      }

      id = R.id.doubts_freeUnlockMsg;
      AppCompatTextView doubtsFreeUnlockMsg = ViewBindings.findChildViewById(rootView, id);
      if (doubtsFreeUnlockMsg == null) {
        break missingId;
      }

      id = R.id.doubtsRenewsIN;
      TextView doubtsRenewsIN = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRenewsIN == null) {
        break missingId;
      }

      id = R.id.doubts_rlExplore;
      LinearLayout doubtsRlExplore = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRlExplore == null) {
        break missingId;
      }

      id = R.id.doubts_slClose;
      AppCompatImageButton doubtsSlClose = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlClose == null) {
        break missingId;
      }

      id = R.id.doubts_sl_logo;
      AppCompatImageView doubtsSlLogo = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlLogo == null) {
        break missingId;
      }

      id = R.id.doubts_subscription_msg_txt;
      AppCompatTextView doubtsSubscriptionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSubscriptionMsgTxt == null) {
        break missingId;
      }

      id = R.id.doubts_unlock_msg_layout;
      ConstraintLayout doubtsUnlockMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubtsUnlockMsgLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DoubtsSubscriptionDialogMetaBinding((ConstraintLayout) rootView,
          doubtsConnectIcon, doubtsFreeUnlockMsg, doubtsRenewsIN, doubtsRlExplore, doubtsSlClose,
          doubtsSlLogo, doubtsSubscriptionMsgTxt, doubtsUnlockMsgLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
