/*
 * Holds typed references to twelve child views of the doubts_subscription_alert_dialog layout,
 * whose root must be a ConstraintLayout. Either inflate overload builds the tree and passes it to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves the ids one by
 * one in a fixed order. It either returns a fully populated binding or throws and names the first
 * id it could not find, so a caller never gets a partly filled instance.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView;

public final class DoubtsSubscriptionAlertDialogBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot(), whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doubtsCoinsLayout;

  @NonNull
  public final ImageView doubtsConnectIcon;

  @NonNull
  public final TextView doubtsExploreBtn;

  @NonNull
  public final AppCompatTextView doubtsFreeUnlockMsg;

  @NonNull
  public final RelativeLayout doubtsRlExplore;

  @NonNull
  public final AppCompatImageButton doubtsSlClose;

  @NonNull
  public final AppCompatImageView doubtsSlCoin;

  @NonNull
  public final AppCompatImageView doubtsSlLogo;

  @NonNull
  public final AppCompatTextView doubtsSlTotalCoins;

  /**
   * Typed as DoubtsSwipeButtonView, so the layout must use that class for doubts_startStop or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final DoubtsSwipeButtonView doubtsStartStop;

  @NonNull
  public final AppCompatTextView doubtsSubscriptionMsgTxt;

  @NonNull
  public final ConstraintLayout doubtsUnlockMsgLayout;

  private DoubtsSubscriptionAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doubtsCoinsLayout, @NonNull ImageView doubtsConnectIcon,
      @NonNull TextView doubtsExploreBtn, @NonNull AppCompatTextView doubtsFreeUnlockMsg,
      @NonNull RelativeLayout doubtsRlExplore, @NonNull AppCompatImageButton doubtsSlClose,
      @NonNull AppCompatImageView doubtsSlCoin, @NonNull AppCompatImageView doubtsSlLogo,
      @NonNull AppCompatTextView doubtsSlTotalCoins, @NonNull DoubtsSwipeButtonView doubtsStartStop,
      @NonNull AppCompatTextView doubtsSubscriptionMsgTxt,
      @NonNull ConstraintLayout doubtsUnlockMsgLayout) {
    this.rootView = rootView;
    this.doubtsCoinsLayout = doubtsCoinsLayout;
    this.doubtsConnectIcon = doubtsConnectIcon;
    this.doubtsExploreBtn = doubtsExploreBtn;
    this.doubtsFreeUnlockMsg = doubtsFreeUnlockMsg;
    this.doubtsRlExplore = doubtsRlExplore;
    this.doubtsSlClose = doubtsSlClose;
    this.doubtsSlCoin = doubtsSlCoin;
    this.doubtsSlLogo = doubtsSlLogo;
    this.doubtsSlTotalCoins = doubtsSlTotalCoins;
    this.doubtsStartStop = doubtsStartStop;
    this.doubtsSubscriptionMsgTxt = doubtsSubscriptionMsgTxt;
    this.doubtsUnlockMsgLayout = doubtsUnlockMsgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtsSubscriptionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsSubscriptionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is set the root is added by addView,
    // so parent must not be null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.doubts_subscription_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsSubscriptionAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this block with id left at the lookup that failed; the
    // return at the end is reached only if all twelve lookups succeed.
    missingId: {
      id = R.id.doubts_coins_layout;
      ConstraintLayout doubtsCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubtsCoinsLayout == null) {
        break missingId;
      }

      id = R.id.doubts_connect_icon;
      // findChildViewById searches below rootView; a found view of the wrong class throws
      // ClassCastException at this assignment instead of reaching the null check.
      ImageView doubtsConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubtsConnectIcon == null) {
        break missingId;
      }

      id = R.id.doubts_exploreBtn;
      TextView doubtsExploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubtsExploreBtn == null) {
        break missingId;
      }

      id = R.id.doubts_freeUnlockMsg;
      AppCompatTextView doubtsFreeUnlockMsg = ViewBindings.findChildViewById(rootView, id);
      if (doubtsFreeUnlockMsg == null) {
        break missingId;
      }

      id = R.id.doubts_rlExplore;
      RelativeLayout doubtsRlExplore = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRlExplore == null) {
        break missingId;
      }

      id = R.id.doubts_slClose;
      AppCompatImageButton doubtsSlClose = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlClose == null) {
        break missingId;
      }

      id = R.id.doubts_sl_coin;
      AppCompatImageView doubtsSlCoin = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlCoin == null) {
        break missingId;
      }

      id = R.id.doubts_sl_logo;
      AppCompatImageView doubtsSlLogo = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlLogo == null) {
        break missingId;
      }

      id = R.id.doubts_slTotalCoins;
      AppCompatTextView doubtsSlTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (doubtsSlTotalCoins == null) {
        break missingId;
      }

      id = R.id.doubts_startStop;
      // If only doubts_startStop is missing, the nine lookups before it pass and the exception
      // names doubts_startStop; later ids are never checked.
      DoubtsSwipeButtonView doubtsStartStop = ViewBindings.findChildViewById(rootView, id);
      if (doubtsStartStop == null) {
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

      return new DoubtsSubscriptionAlertDialogBinding((ConstraintLayout) rootView,
          doubtsCoinsLayout, doubtsConnectIcon, doubtsExploreBtn, doubtsFreeUnlockMsg,
          doubtsRlExplore, doubtsSlClose, doubtsSlCoin, doubtsSlLogo, doubtsSlTotalCoins,
          doubtsStartStop, doubtsSubscriptionMsgTxt, doubtsUnlockMsgLayout);
    }
    // getResourceName turns the stored id into its full name for the message; the exception thrown
    // is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
