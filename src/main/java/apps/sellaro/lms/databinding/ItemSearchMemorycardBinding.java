/*
 * Binds the memory-card search result layout to typed view references. inflate builds the view
 * tree from item_search_memorycard and passes its root to bind. bind finds each required child by
 * id and hands them all to the private constructor. The root must be a MaterialCardView, and it is
 * stored twice: as rootView, returned by getRoot, and as searchMemoryCardView. If any child is
 * missing, bind throws a NullPointerException that names the id, so a layout that drops or renames
 * one of these ids fails when it is bound rather than later.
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
import apps.sellaro.lms.search.utils.SearchMathView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchMemorycardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapeableImageView ivMemoryCardThumbnail;

  @NonNull
  public final MaterialCardView searchMemoryCardView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvMemoryCardName;

  /**
   * A SearchMathView bound next to the plain tvMemoryCardName TextView; bind requires both to be
   * present.
   */
  @NonNull
  public final SearchMathView tvMemoryCardNameWebView;

  @NonNull
  public final TextView tvSubject;

  private ItemSearchMemorycardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCrown,
      @NonNull ShapeableImageView ivMemoryCardThumbnail, @NonNull MaterialCardView searchMemoryCardView,
      @NonNull TextView tvChapterName, @NonNull TextView tvMemoryCardName,
      @NonNull SearchMathView tvMemoryCardNameWebView, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivMemoryCardThumbnail = ivMemoryCardThumbnail;
    this.searchMemoryCardView = searchMemoryCardView;
    this.tvChapterName = tvChapterName;
    this.tvMemoryCardName = tvMemoryCardName;
    this.tvMemoryCardNameWebView = tvMemoryCardNameWebView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMemorycardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMemorycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_memorycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMemorycardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so on an early exit it still holds the view that was not
    // found; if tvChapterName is absent, ivCrown and ivMemoryCardThumbnail are found first and id
    // equals R.id.tvChapterName at the break.
    missingId: {
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivMemoryCardThumbnail;
      ShapeableImageView ivMemoryCardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivMemoryCardThumbnail == null) {
        break missingId;
      }

      // The root itself is the card view. If the layout root is not a MaterialCardView, this cast
      // throws ClassCastException, not the NullPointerException below.
      MaterialCardView searchMemoryCardView = (MaterialCardView) rootView;

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvMemoryCardName;
      TextView tvMemoryCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryCardName == null) {
        break missingId;
      }

      id = R.id.tvMemoryCardNameWebView;
      SearchMathView tvMemoryCardNameWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryCardNameWebView == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemSearchMemorycardBinding((MaterialCardView) rootView, ivCrown,
          ivMemoryCardThumbnail, searchMemoryCardView, tvChapterName, tvMemoryCardName,
          tvMemoryCardNameWebView, tvSubject);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
