/*
 * Gives typed access to a live-class search result whose MaterialCardView root holds a crown
 * image, a red-dot image, a teacher icon, two LinearLayoutCompat indicators and five TextViews.
 * inflate inflates without attaching, optionally adds the view to the parent, and passes the root
 * to bind. bind performs ten child lookups in a fixed order and uses the root itself for
 * searchLiveClassCardView. It throws on the first missing id, so a returned binding has all eleven
 * public fields non-null.
 */
package apps.sellaro.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.lms.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchLiveClassBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final ShapeableImageView ivTeacherIcon;

  @NonNull
  public final LinearLayoutCompat liveIndicator;

  @NonNull
  public final LinearLayoutCompat missedIndicator;

  @NonNull
  public final MaterialCardView searchLiveClassCardView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Private, so bind is the only way to build one; the argument order here must match the order
   * used in the constructor call inside bind, because several parameters share a type and a swap
   * would still compile.
   */
  private ItemSearchLiveClassBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCrown,
      @NonNull AppCompatImageView ivRedDot, @NonNull ShapeableImageView ivTeacherIcon,
      @NonNull LinearLayoutCompat liveIndicator, @NonNull LinearLayoutCompat missedIndicator,
      @NonNull MaterialCardView searchLiveClassCardView, @NonNull TextView tvChapterName,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTime, @NonNull TextView tvSubject,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivRedDot = ivRedDot;
    this.ivTeacherIcon = ivTeacherIcon;
    this.liveIndicator = liveIndicator;
    this.missedIndicator = missedIndicator;
    this.searchLiveClassCardView = searchLiveClassCardView;
    this.tvChapterName = tvChapterName;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvSubject = tvSubject;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root is the card view itself; addView attaches it
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_search_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLiveClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id first, so after a break the id names the missing view; for
      // example, if missedIndicator is absent, the lookups for ivCrown, ivRedDot, ivTeacherIcon
      // and liveIndicator succeed, and id holds R.id.missedIndicator.
      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      // The result is typed by the receiving variable, so if a view with this id is not an
      // AppCompatImageView, a ClassCastException is thrown instead of the missing-view exception.
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivTeacherIcon;
      ShapeableImageView ivTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      // liveIndicator and missedIndicator are separate views looked up by separate ids, and both
      // must exist for bind to succeed.
      LinearLayoutCompat liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.missedIndicator;
      LinearLayoutCompat missedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (missedIndicator == null) {
        break missingId;
      }

      // The card is the root, so there is no lookup and id is not changed; the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView searchLiveClassCardView = (MaterialCardView) rootView;

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvClassTime;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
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

      // Arguments follow the constructor's parameter order, and the root cast appears twice, so
      // rootView and searchLiveClassCardView refer to the same card.
      return new ItemSearchLiveClassBinding((MaterialCardView) rootView, ivCrown, ivRedDot,
          ivTeacherIcon, liveIndicator, missedIndicator, searchLiveClassCardView, tvChapterName,
          tvClassName, tvClassTime, tvSubject, tvVideoDuration);
    }
    // Reached only after a break; the resource name of the last id tried becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
