/*
 * Binds the practice search result card to typed references: a crown image, a thumbnail, four
 * level images, two LinearLayouts for the level row and the practice button, and several text
 * views. inflate builds the view tree from item_search_practice and passes its root to bind. bind
 * finds every child by id, in a fixed order, before calling the private constructor. The root
 * MaterialCardView is kept both as rootView and as searchPracticeCardView, so getRoot and that
 * field return the same object. The first child that is missing ends bind with a
 * NullPointerException naming its id.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchPracticeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapeableImageView ivPracticeThumbnail;

  /**
   * The four level images are declared, looked up and passed in alphabetical order (Four, One,
   * Three, Two), not in numeric order. Code that steps through the levels must go by name, not by
   * position.
   */
  @NonNull
  public final ImageView levelFour;

  @NonNull
  public final ImageView levelOne;

  @NonNull
  public final ImageView levelThree;

  @NonNull
  public final ImageView levelTwo;

  @NonNull
  public final LinearLayout llPracticeButton;

  @NonNull
  public final LinearLayout llPracticeLevel;

  @NonNull
  public final MaterialCardView searchPracticeCardView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvPracticeButtonText;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvSubject;

  /**
   * Several parameters share a type (four ImageViews, two LinearLayouts, five TextViews). If
   * arguments are swapped in the call from bind, it still compiles but binds the wrong views, so
   * the order here and in bind must stay matched.
   */
  private ItemSearchPracticeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCrown,
      @NonNull ShapeableImageView ivPracticeThumbnail, @NonNull ImageView levelFour,
      @NonNull ImageView levelOne, @NonNull ImageView levelThree, @NonNull ImageView levelTwo,
      @NonNull LinearLayout llPracticeButton, @NonNull LinearLayout llPracticeLevel,
      @NonNull MaterialCardView searchPracticeCardView, @NonNull TextView tvChapterName,
      @NonNull TextView tvLevelText, @NonNull TextView tvPracticeButtonText,
      @NonNull TextView tvPracticeName, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivPracticeThumbnail = ivPracticeThumbnail;
    this.levelFour = levelFour;
    this.levelOne = levelOne;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
    this.llPracticeButton = llPracticeButton;
    this.llPracticeLevel = llPracticeLevel;
    this.searchPracticeCardView = searchPracticeCardView;
    this.tvChapterName = tvChapterName;
    this.tvLevelText = tvLevelText;
    this.tvPracticeButtonText = tvPracticeButtonText;
    this.tvPracticeName = tvPracticeName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is attached here with addView
    // instead, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPracticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order written, and each one first stores its id. If only levelThree is
    // missing, ivCrown through levelOne succeed, and the exit leaves id equal to R.id.levelThree.
    missingId: {
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivPracticeThumbnail;
      ShapeableImageView ivPracticeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeThumbnail == null) {
        break missingId;
      }

      id = R.id.levelFour;
      ImageView levelFour = ViewBindings.findChildViewById(rootView, id);
      if (levelFour == null) {
        break missingId;
      }

      id = R.id.levelOne;
      ImageView levelOne = ViewBindings.findChildViewById(rootView, id);
      if (levelOne == null) {
        break missingId;
      }

      id = R.id.levelThree;
      ImageView levelThree = ViewBindings.findChildViewById(rootView, id);
      if (levelThree == null) {
        break missingId;
      }

      id = R.id.levelTwo;
      ImageView levelTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTwo == null) {
        break missingId;
      }

      id = R.id.llPracticeButton;
      LinearLayout llPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeButton == null) {
        break missingId;
      }

      id = R.id.llPracticeLevel;
      LinearLayout llPracticeLevel = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeLevel == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type throws ClassCastException
      // here, before the remaining text view lookups.
      MaterialCardView searchPracticeCardView = (MaterialCardView) rootView;

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvPracticeButtonText;
      TextView tvPracticeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeButtonText == null) {
        break missingId;
      }

      id = R.id.tvPracticeName;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object already held in searchPracticeCardView.
      return new ItemSearchPracticeBinding((MaterialCardView) rootView, ivCrown, ivPracticeThumbnail,
          levelFour, levelOne, levelThree, levelTwo, llPracticeButton, llPracticeLevel,
          searchPracticeCardView, tvChapterName, tvLevelText, tvPracticeButtonText, tvPracticeName,
          tvSubject);
    }
    // Runs only after a break, with id holding the first absent view; the resource name is added
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
