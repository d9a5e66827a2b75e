/*
 * Binds the viewholder_video_list_item_player_sl list-item layout to typed fields. inflate builds
 * the view tree, then bind resolves ten child views by id and reuses the root ConstraintLayout
 * itself as mainLyt before calling the private constructor. Every public field is non-null once an
 * instance exists. A layout missing any looked-up id fails immediately with a NullPointerException
 * naming that id. getRoot and mainLyt return the same ConstraintLayout.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewholderVideoListItemPlayerSlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView completedIv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout infoLayout1;

  /**
   * Same object as rootView: bind assigns the root here directly, so no id lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final LinearLayout root2;

  @NonNull
  public final TextView textviewProgress;

  @NonNull
  public final TextView textviewProgress2;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same view as both rootView and mainLyt.
   */
  private ViewholderVideoListItemPlayerSlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView completedIv,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout infoLayout1,
      @NonNull ConstraintLayout mainLyt, @NonNull ImageView playControl, @NonNull LinearLayout root2,
      @NonNull TextView textviewProgress, @NonNull TextView textviewProgress2,
      @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.completedIv = completedIv;
    this.infoLayout = infoLayout;
    this.infoLayout1 = infoLayout1;
    this.mainLyt = mainLyt;
    this.playControl = playControl;
    this.root2 = root2;
    this.textviewProgress = textviewProgress;
    this.textviewProgress2 = textviewProgress2;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVideoListItemPlayerSlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVideoListItemPlayerSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs; attaching is done
    // by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_video_list_item_player_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVideoListItemPlayerSlBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the missing id. For example, if
    // textviewProgress is absent, id equals R.id.textviewProgress when the exception is built, and
    // thumbnail and title are never searched.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.completedIv;
      AppCompatImageView completedIv = ViewBindings.findChildViewById(rootView, id);
      if (completedIv == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout1;
      LinearLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      // The root is cast directly with no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups and before the rest.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      id = R.id.play_control;
      ImageView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.root2;
      LinearLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.textviewProgress;
      TextView textviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress == null) {
        break missingId;
      }

      id = R.id.textviewProgress2;
      TextView textviewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgress2 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewholderVideoListItemPlayerSlBinding((ConstraintLayout) rootView, cardView,
          completedIv, infoLayout, infoLayout1, mainLyt, playControl, root2, textviewProgress,
          textviewProgress2, thumbnail, title);
    }
    // Runs only after a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
