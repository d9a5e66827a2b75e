/*
 * Gives typed access to the views of the doubts_subscription_dialog layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up twelve views by id in a
 * fixed order and builds the binding through the private constructor only when every one is found.
 * The first id that is not found stops the lookups, and a NullPointerException reports it by
 * resource name, so a binding never exists with a missing view.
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

public final class DoubtsSubscriptionDialogBinding implements ViewBinding {
  /**
   * The layout's top view: bind casts the view it receives to ConstraintLayout and stores that
   * same object here.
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
   * The element with this id must be DoubtsSwipeButtonView or a subclass, because the generic
   * lookup result is cast on assignment in bind and a mismatch throws ClassCastException; the same
   * holds for each field's declared type.
   */
  @NonNull
  public final DoubtsSwipeButtonView doubtsStartStop;

  @NonNull
  public final AppCompatTextView doubtsSubscriptionMsgTxt;

  @NonNull
  public final ConstraintLayout doubtsUnlockMsgLayout;

  private DoubtsSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static DoubtsSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater then returns the inflated view itself
    // rather than the parent, which bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.doubts_subscription_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed; for example, if doubts_exploreBtn is absent, the first two lookups
    // succeed and R.id.doubts_exploreBtn is reported.
    missingId: {
      id = R.id.doubts_coins_layout;
      ConstraintLayout doubtsCoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubtsCoinsLayout == null) {
        break missingId;
      }

      id = R.id.doubts_connect_icon;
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

      // All twelve lookups succeeded; the cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new DoubtsSubscriptionDialogBinding((ConstraintLayout) rootView, doubtsCoinsLayout,
          doubtsConnectIcon, doubtsExploreBtn, doubtsFreeUnlockMsg, doubtsRlExplore, doubtsSlClose,
          doubtsSlCoin, doubtsSlLogo, doubtsSlTotalCoins, doubtsStartStop, doubtsSubscriptionMsgTxt,
          doubtsUnlockMsgLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
