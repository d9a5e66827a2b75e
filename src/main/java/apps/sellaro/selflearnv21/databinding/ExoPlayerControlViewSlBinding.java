/*
 * Holds typed references to the seventeen child views of the exo_player_control_view_sl layout,
 * whose root is a ConstraintLayout, so callers can reach the controls without repeated lookups.
 * The inflate overloads build the view tree, attach it to a parent if asked, and pass the root to
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws an
 * exception naming the first ID it could not find. Every field is final and set once in the
 * private constructor, so a binding keeps the views found when bind ran.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlayerControlViewSlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout only after all
   * seventeen lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bookMark;

  @NonNull
  public final ImageButton exoBack;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Found by exo_progress and typed as ExoPlayer's DefaultTimeBar. findChildViewById returns a
   * generic type, so a different widget under that ID fails with a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoQuality;

  @NonNull
  public final LinearLayout exoQualityButton;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout linearLayout;

  private ExoPlayerControlViewSlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bookMark, @NonNull ImageButton exoBack, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull FrameLayout exoFullscreenButton,
      @NonNull ImageView exoFullscreenIcon, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoQuality, @NonNull LinearLayout exoQualityButton,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.bookMark = bookMark;
    this.exoBack = exoBack;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoQuality = exoQuality;
    this.exoQualityButton = exoQualityButton;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewSlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, and with no parent the inflater drops
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. Passing
    // parent still lets the inflater build the root's layout params for that parent type. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exo_player_control_view_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated layout root, not the parent, so the child lookups search only this
    // layout's tree.
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewSlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID,
    // which skips the remaining lookups. Only the path where all seventeen succeed reaches the
    // return. For example, if book_mark is found but exoBack is not, id equals R.id.exoBack at the
    // break and the last fifteen lookups never run.
    missingId: {
      id = R.id.book_mark;
      ImageButton bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.exoBack;
      ImageButton exoBack = ViewBindings.findChildViewById(rootView, id);
      if (exoBack == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_quality;
      ImageButton exoQuality = ViewBindings.findChildViewById(rootView, id);
      if (exoQuality == null) {
        break missingId;
      }

      id = R.id.exo_quality_button;
      LinearLayout exoQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (exoQualityButton == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ExoPlayerControlViewSlBinding((ConstraintLayout) rootView, bookMark, exoBack,
          exoDuration, exoFfwd, exoFullscreenButton, exoFullscreenIcon, exoNext, exoPause, exoPlay,
          exoPosition, exoPrev, exoProgress, exoQuality, exoQualityButton, exoRepeatToggle, exoRew,
          linearLayout);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, at bind time, instead of leaving a null in a
    // field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
