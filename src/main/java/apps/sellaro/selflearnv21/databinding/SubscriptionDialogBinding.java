/*
 * Binds the subscription_dialog layout to typed fields. inflate builds the view tree, then bind
 * looks up fifteen child views by resource id and passes them to the private constructor, with the
 * root cast to ConstraintLayout. Instances come only from inflate or bind, so every public field
 * is set once and is non-null for the object's lifetime. A layout that lacks any listed id fails
 * at bind time with a NullPointerException naming that id, instead of failing later at first use
 * of the field.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;
import apps.sellaro.selflearnv21.utils.swipeButtonIl.View.Swipe_Button_View;

import com.airbnb.lottie.LottieAnimationView;

public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout coinsLayout;

  @NonNull
  public final AppCompatImageView copyClipBtn;

  @NonNull
  public final ConstraintLayout couponCodeLayout;

  @NonNull
  public final AppCompatTextView couponCodeMsg;

  @NonNull
  public final AppCompatTextView couponMsg;

  @NonNull
  public final AppCompatButton exploreBtn;

  @NonNull
  public final AppCompatTextView freeUnlockMsg;

  @NonNull
  public final AppCompatImageButton slClose;

  @NonNull
  public final LottieAnimationView slCoin;

  @NonNull
  public final AppCompatImageView slLogo;

  @NonNull
  public final AppCompatTextView slTotalCoins;

  /**
   * Custom swipe button from the app's utils package, required under the id start_stop like every
   * other field here.
   */
  @NonNull
  public final Swipe_Button_View startStop;

  @NonNull
  public final AppCompatTextView subscriptionMsgTxt;

  @NonNull
  public final ConstraintLayout unlockMsgLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * the arguments need no further checks.
   */
  private SubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout coinsLayout,
      @NonNull AppCompatImageView copyClipBtn, @NonNull ConstraintLayout couponCodeLayout,
      @NonNull AppCompatTextView couponCodeMsg, @NonNull AppCompatTextView couponMsg,
      @NonNull AppCompatButton exploreBtn, @NonNull AppCompatTextView freeUnlockMsg,
      @NonNull AppCompatImageButton slClose, @NonNull LottieAnimationView slCoin,
      @NonNull AppCompatImageView slLogo, @NonNull AppCompatTextView slTotalCoins,
      @NonNull Swipe_Button_View startStop, @NonNull AppCompatTextView subscriptionMsgTxt,
      @NonNull ConstraintLayout unlockMsgLayout) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.coinsLayout = coinsLayout;
    this.copyClipBtn = copyClipBtn;
    this.couponCodeLayout = couponCodeLayout;
    this.couponCodeMsg = couponCodeMsg;
    this.couponMsg = couponMsg;
    this.exploreBtn = exploreBtn;
    this.freeUnlockMsg = freeUnlockMsg;
    this.slClose = slClose;
    this.slCoin = slCoin;
    this.slLogo = slLogo;
    this.slTotalCoins = slTotalCoins;
    this.startStop = startStop;
    this.subscriptionMsgTxt = subscriptionMsgTxt;
    this.unlockMsgLayout = unlockMsgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which bind needs; attaching is then done by hand below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that failed, which skips the return. For example, if coins_layout is absent, id equals
    // R.id.coins_layout when control reaches the exception below, and the later lookups never run.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.coins_layout;
      ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.copy_clip_btn;
      AppCompatImageView copyClipBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyClipBtn == null) {
        break missingId;
      }

      id = R.id.coupon_code_layout;
      ConstraintLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.coupon_code_msg;
      AppCompatTextView couponCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeMsg == null) {
        break missingId;
      }

      id = R.id.coupon_msg;
      AppCompatTextView couponMsg = ViewBindings.findChildViewById(rootView, id);
      if (couponMsg == null) {
        break missingId;
      }

      id = R.id.explore_btn;
      AppCompatButton exploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreBtn == null) {
        break missingId;
      }

      id = R.id.free_unlock_msg;
      AppCompatTextView freeUnlockMsg = ViewBindings.findChildViewById(rootView, id);
      if (freeUnlockMsg == null) {
        break missingId;
      }

      id = R.id.sl_close;
      AppCompatImageButton slClose = ViewBindings.findChildViewById(rootView, id);
      if (slClose == null) {
        break missingId;
      }

      id = R.id.sl_coin;
      LottieAnimationView slCoin = ViewBindings.findChildViewById(rootView, id);
      if (slCoin == null) {
        break missingId;
      }

      id = R.id.sl_logo;
      AppCompatImageView slLogo = ViewBindings.findChildViewById(rootView, id);
      if (slLogo == null) {
        break missingId;
      }

      id = R.id.sl_total_coins;
      AppCompatTextView slTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (slTotalCoins == null) {
        break missingId;
      }

      id = R.id.start_stop;
      Swipe_Button_View startStop = ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.subscription_msg_txt;
      AppCompatTextView subscriptionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMsgTxt == null) {
        break missingId;
      }

      id = R.id.unlock_msg_layout;
      ConstraintLayout unlockMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockMsgLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by id, because the root view is the
      // layout's top-level element itself.
      return new SubscriptionDialogBinding((ConstraintLayout) rootView, appCompatImageView3,
          coinsLayout, copyClipBtn, couponCodeLayout, couponCodeMsg, couponMsg, exploreBtn,
          freeUnlockMsg, slClose, slCoin, slLogo, slTotalCoins, startStop, subscriptionMsgTxt,
          unlockMsgLayout);
    }
    // Turns the numeric id into its full resource name for the message; this line runs only after
    // a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at binding time, so a layout that does not match this class fails
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
