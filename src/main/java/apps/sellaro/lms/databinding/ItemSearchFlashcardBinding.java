/*
 * Gives typed access to a flashcard search result whose MaterialCardView root holds a crown
 * ImageView, a ShapeableImageView thumbnail and three TextViews for chapter, name and subject.
 * inflate inflates without attaching, optionally adds the view to the parent, and passes the root
 * to bind. bind resolves the views in a fixed order and treats the root itself as
 * searchFlashcardCardView. It throws at the first missing child id, so every field of a returned
 * binding is non-null.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchFlashcardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapeableImageView ivFlashcardThumbnail;

  @NonNull
  public final MaterialCardView searchFlashcardCardView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvFlashcardName;

  @NonNull
  public final TextView tvSubject;

  private ItemSearchFlashcardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCrown,
      @NonNull ShapeableImageView ivFlashcardThumbnail,
      @NonNull MaterialCardView searchFlashcardCardView, @NonNull TextView tvChapterName,
      @NonNull TextView tvFlashcardName, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivFlashcardThumbnail = ivFlashcardThumbnail;
    this.searchFlashcardCardView = searchFlashcardCardView;
    this.tvChapterName = tvChapterName;
    this.tvFlashcardName = tvFlashcardName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the card view; the explicit addView attaches it
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_search_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlashcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it names the view that was not
      // found; for example, a missing tvSubject leaves id equal to R.id.tvSubject.
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivFlashcardThumbnail;
      ShapeableImageView ivFlashcardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashcardThumbnail == null) {
        break missingId;
      }

      // The card is the root itself, so this step does no lookup and does not change id; rootView
      // and searchFlashcardCardView refer to the same object, and the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView searchFlashcardCardView = (MaterialCardView) rootView;

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvFlashcardName;
      TextView tvFlashcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashcardName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root cast repeats the earlier one, so both the private rootView and the public
      // searchFlashcardCardView field hold the card.
      return new ItemSearchFlashcardBinding((MaterialCardView) rootView, ivCrown,
          ivFlashcardThumbnail, searchFlashcardCardView, tvChapterName, tvFlashcardName, tvSubject);
    }
    // Reached only after a break; the id's resource name becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
