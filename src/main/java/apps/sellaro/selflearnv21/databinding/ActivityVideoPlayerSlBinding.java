/*
 * Holds typed references to every view of the video player screen that has an id, so screen code
 * can reach the player container, the ExoPlayer StyledPlayerView, the YouTubePlayerView, the title
 * and description texts, the like and dislike controls and the related-items list without any
 * lookups. The references are final and are set once by the constructor, which a subclass such as
 * ActivityVideoPlayerSlBindingImpl calls with views it has already found. The static inflate and
 * bind factories all go through ViewDataBinding with the layout activity_video_player_sl, and the
 * shorter overloads fill in the default binding component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.sellaro.selflearnv21.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityVideoPlayerSlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkIv;

  @NonNull
  public final NestedScrollView bottomLayout;

  @NonNull
  public final AppCompatImageView descriptionDropDown;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout likeAndDisLikeComponent;

  @NonNull
  public final TextView likesCount;

  /**
   * Both a StyledPlayerView and a YouTubePlayerView are held, so the layout carries two players;
   * this class sets no visibility on either.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout playerViewRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final TextView textViewTitleRec;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final AppCompatImageView thumbsDown;

  @NonNull
  public final AppCompatImageView thumbsUp;

  /**
   * topLayout is the layout's root view; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RelativeLayout videoDisLike;

  @NonNull
  public final RelativeLayout videoLike;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks; the subclass passes 0. The view arguments are stored as given.
   */
  protected ActivityVideoPlayerSlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkIv, NestedScrollView bottomLayout,
      AppCompatImageView descriptionDropDown, TextView descriptionTv, TextView durationTv,
      ImageView ivBack, LinearLayout likeAndDisLikeComponent, TextView likesCount,
      StyledPlayerView playerView, RelativeLayout playerViewRl, RecyclerView recyclerView,
      AppCompatImageView reportIv, TextView textViewTitleRec, TextView textviewTitle,
      AppCompatImageView thumbsDown, AppCompatImageView thumbsUp, ConstraintLayout topLayout,
      RelativeLayout videoDisLike, RelativeLayout videoLike, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIv = bookmarkIv;
    this.bottomLayout = bottomLayout;
    this.descriptionDropDown = descriptionDropDown;
    this.descriptionTv = descriptionTv;
    this.durationTv = durationTv;
    this.ivBack = ivBack;
    this.likeAndDisLikeComponent = likeAndDisLikeComponent;
    this.likesCount = likesCount;
    this.playerView = playerView;
    this.playerViewRl = playerViewRl;
    this.recyclerView = recyclerView;
    this.reportIv = reportIv;
    this.textViewTitleRec = textViewTitleRec;
    this.textviewTitle = textviewTitle;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.topLayout = topLayout;
    this.videoDisLike = videoDisLike;
    this.videoLike = videoLike;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityVideoPlayerSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is set process-wide, so callers need not
    // supply one; prefer this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video_player_sl into root, honouring attachToRoot, and
    // returns the binding created for that layout; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoPlayerSlBinding>inflateInternal(inflater, R.layout.activity_video_player_sl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityVideoPlayerSlBinding>inflateInternal(inflater, R.layout.activity_video_player_sl, null, false, component);
  }

  public static ActivityVideoPlayerSlBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_video_player_sl instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVideoPlayerSlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (ActivityVideoPlayerSlBinding)bind(component, view, R.layout.activity_video_player_sl);
  }
}
