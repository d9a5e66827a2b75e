/*
 * Binds the views of the activity_card_of_the_day layout to typed final fields. inflate() builds
 * the view tree and hands its root to bind(). bind() looks up each required child by id in a fixed
 * order, then either returns a binding holding all of them or throws, naming the first id it could
 * not find. The root must be a RelativeLayout, because bind() casts it.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityCardOfTheDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is the same object as rootView: bind() assigns the root itself here instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout cardColors;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final LinearLayout finishCard;

  @NonNull
  public final LottieAnimationView gifImage;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextView rememberText;

  private ActivityCardOfTheDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout cardColors, @NonNull CardStackView cardStackView,
      @NonNull LinearLayout continueBtn, @NonNull LinearLayout finishCard,
      @NonNull LottieAnimationView gifImage, @NonNull LinearLayout loaderLayout,
      @NonNull TextView rememberText) {
    this.rootView = rootView;
    this.back = back;
    this.cardColors = cardColors;
    this.cardStackView = cardStackView;
    this.continueBtn = continueBtn;
    this.finishCard = finishCard;
    this.gifImage = gifImage;
    this.loaderLayout = loaderLayout;
    this.rememberText = rememberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach, so bind() always
    // receives the inflated root rather than the parent. Calling with attachToParent true and a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_card_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOfTheDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // Each step sets id before its lookup, so after a break id still holds the id that failed.
      // For example, if back is found but card_stack_view is not, the message names
      // card_stack_view.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This field gets no lookup and no null check. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout cardColors = (RelativeLayout) rootView;

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      LinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.finish_card;
      LinearLayout finishCard = ViewBindings.findChildViewById(rootView, id);
      if (finishCard == null) {
        break missingId;
      }

      id = R.id.gif_image;
      LottieAnimationView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.remember_text;
      TextView rememberText = ViewBindings.findChildViewById(rootView, id);
      if (rememberText == null) {
        break missingId;
      }

      return new ActivityCardOfTheDayBinding((RelativeLayout) rootView, back, cardColors,
          cardStackView, continueBtn, finishCard, gifImage, loaderLayout, rememberText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
