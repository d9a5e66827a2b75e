/*
 * Binds the video search result card to typed references: a crown image, a video thumbnail and
 * text views for chapter, subject, duration and title. inflate builds the view tree from
 * item_search_video and passes its root to bind. bind looks up each child by id and builds the
 * binding through the private constructor. The root MaterialCardView is stored both as rootView
 * and as searchVideoCardView. The first absent child stops bind with a NullPointerException naming
 * its id.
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

public final class ItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapeableImageView ivVideoThumbnail;

  @NonNull
  public final MaterialCardView searchVideoCardView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Four TextView parameters come in a row (chapter, subject, duration, title). If two are swapped
   * in the call from bind, it still compiles but binds the wrong views.
   */
  private ItemSearchVideoBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCrown,
      @NonNull ShapeableImageView ivVideoThumbnail, @NonNull MaterialCardView searchVideoCardView,
      @NonNull TextView tvChapterName, @NonNull TextView tvSubject,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.searchVideoCardView = searchVideoCardView;
    this.tvChapterName = tvChapterName;
    this.tvSubject = tvSubject;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id first. If tvVideoDuration is missing, ivCrown, ivVideoThumbnail,
    // tvChapterName and tvSubject have already been found, and id is R.id.tvVideoDuration when the
    // block is left.
    missingId: {
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ShapeableImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this cast throws ClassCastException, separate from
      // the missing-view path.
      MaterialCardView searchVideoCardView = (MaterialCardView) rootView;

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemSearchVideoBinding((MaterialCardView) rootView, ivCrown, ivVideoThumbnail,
          searchVideoCardView, tvChapterName, tvSubject, tvVideoDuration, tvVideoTitle);
    }
    // Only reached by a break out of the labelled block; the id's resource name is placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
