/*
 * Binds the activity_memory_flash_cards layout to typed view fields on a RelativeLayout root. The
 * inflate overloads build the layout, add it to a parent only when asked, and hand the root to
 * bind. bind resolves seven views one at a time inside a labeled block. The first view that is
 * absent breaks out of the block, and the method throws a NullPointerException naming that id, so
 * any binding it returns holds every view.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMemoryFlashCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final LinearLayout finishCard;

  @NonNull
  public final RecyclerView flashCardsRecyclerview;

  @NonNull
  public final LottieAnimationView gifImage;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final LinearLayout swipeUpLayout;

  /**
   * Private, so instances come only from bind, after it has checked that every argument is
   * non-null.
   */
  private ActivityMemoryFlashCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout continueBtn, @NonNull LinearLayout finishCard,
      @NonNull RecyclerView flashCardsRecyclerview, @NonNull LottieAnimationView gifImage,
      @NonNull LinearLayout loaderLayout, @NonNull LinearLayout swipeUpLayout) {
    this.rootView = rootView;
    this.back = back;
    this.continueBtn = continueBtn;
    this.finishCard = finishCard;
    this.flashCardsRecyclerview = flashCardsRecyclerview;
    this.gifImage = gifImage;
    this.loaderLayout = loaderLayout;
    this.swipeUpLayout = swipeUpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryFlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryFlashCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_memory_flash_cards, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryFlashCardsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // Lookups go in the order the fields are declared. For example, if finish_card is absent, id
    // is R.id.finish_card when the break happens, and the four later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.flash_cards_recyclerview;
      RecyclerView flashCardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flashCardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.gif_image;
      // findChildViewById returns the view typed to this local, so a view with this id that is not
      // a LottieAnimationView throws ClassCastException instead of taking the missing-view path.
      LottieAnimationView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.swipe_up_layout;
      LinearLayout swipeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMemoryFlashCardsBinding((RelativeLayout) rootView, back, continueBtn,
          finishCard, flashCardsRecyclerview, gifImage, loaderLayout, swipeUpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for instance ending in
    // id/finish_card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
