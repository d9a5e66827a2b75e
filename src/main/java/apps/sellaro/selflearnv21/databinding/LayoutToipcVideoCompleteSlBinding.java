/*
 * Binds the views of one inflated layout to typed fields, so callers reach its buttons, texts,
 * layouts and four progress indicators without doing their own lookups. Control always ends in
 * bind: both inflate overloads create the view tree and pass its root there. bind resolves each
 * child by ID before calling the private constructor. A binding therefore exists only when every
 * lookup succeeded; otherwise bind throws before any object is made. Fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutToipcVideoCompleteSlBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; it is typed as
   * LinearLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null in any constructed instance, since bind breaks out before
   * construction whenever a lookup returns null.
   */
  @NonNull
  public final AppCompatButton buttonQuit;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView dotTV;

  @NonNull
  public final LinearLayout gotToOnlineLayout;

  @NonNull
  public final TextView levelCompletedTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout multiProgress;

  @NonNull
  public final LinearLayout practiceLayout;

  /**
   * The four progress indicators are separate fields, each resolved by its own ID; none is derived
   * from another or from multiProgress.
   */
  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final LinearProgressIndicator progress3;

  @NonNull
  public final LinearProgressIndicator progress4;

  @NonNull
  public final LinearLayout recommendationLayout;

  @NonNull
  public final TextView textviewSubTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView topicLevelTv;

  @NonNull
  public final TextView topicNameTv;

  @NonNull
  public final TextView userGreetingTv;

  /**
   * Private, so only bind can build an instance; it stores the references as given and does no
   * lookups or checks of its own.
   */
  private LayoutToipcVideoCompleteSlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonQuit, @NonNull AppCompatButton buttonStart,
      @NonNull AppCompatImageView closeButton, @NonNull TextView dotTV,
      @NonNull LinearLayout gotToOnlineLayout, @NonNull TextView levelCompletedTv,
      @NonNull TextView levelTv, @NonNull LinearLayout multiProgress,
      @NonNull LinearLayout practiceLayout, @NonNull LinearProgressIndicator progress1,
      @NonNull LinearProgressIndicator progress2, @NonNull LinearProgressIndicator progress3,
      @NonNull LinearProgressIndicator progress4, @NonNull LinearLayout recommendationLayout,
      @NonNull TextView textviewSubTitle, @NonNull TextView textviewTitle,
      @NonNull TextView topicLevelTv, @NonNull TextView topicNameTv,
      @NonNull TextView userGreetingTv) {
    this.rootView = rootView;
    this.buttonQuit = buttonQuit;
    this.buttonStart = buttonStart;
    this.closeButton = closeButton;
    this.dotTV = dotTV;
    this.gotToOnlineLayout = gotToOnlineLayout;
    this.levelCompletedTv = levelCompletedTv;
    this.levelTv = levelTv;
    this.multiProgress = multiProgress;
    this.practiceLayout = practiceLayout;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.recommendationLayout = recommendationLayout;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
    this.topicLevelTv = topicLevelTv;
    this.topicNameTv = topicNameTv;
    this.userGreetingTv = userGreetingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToipcVideoCompleteSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToipcVideoCompleteSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can create
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_toipc_video_complete_sl, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException; the view is appended after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attachment, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutToipcVideoCompleteSlBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each null result breaks out with id still
    // holding the ID that failed, while success returns from inside.
    missingId: {
      // Order matters only for reporting: if both buttonQuit and buttonStart were missing, the
      // break after this first lookup means only buttonQuit's name appears in the message.
      id = R.id.buttonQuit;
      AppCompatButton buttonQuit = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuit == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dotTV;
      TextView dotTV = ViewBindings.findChildViewById(rootView, id);
      if (dotTV == null) {
        break missingId;
      }

      id = R.id.gotToOnlineLayout;
      LinearLayout gotToOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotToOnlineLayout == null) {
        break missingId;
      }

      id = R.id.levelCompletedTv;
      TextView levelCompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (levelCompletedTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.multiProgress;
      LinearLayout multiProgress = ViewBindings.findChildViewById(rootView, id);
      if (multiProgress == null) {
        break missingId;
      }

      id = R.id.practiceLayout;
      LinearLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceLayout == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearProgressIndicator progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearProgressIndicator progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      LinearProgressIndicator progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      LinearProgressIndicator progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.recommendationLayout;
      LinearLayout recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.textviewSubTitle;
      TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.topicLevelTv;
      TextView topicLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (topicLevelTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      id = R.id.userGreetingTv;
      TextView userGreetingTv = ViewBindings.findChildViewById(rootView, id);
      if (userGreetingTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutToipcVideoCompleteSlBinding((LinearLayout) rootView, buttonQuit,
          buttonStart, closeButton, dotTV, gotToOnlineLayout, levelCompletedTv, levelTv,
          multiProgress, practiceLayout, progress1, progress2, progress3, progress4,
          recommendationLayout, textviewSubTitle, textviewTitle, topicLevelTv, topicNameTv,
          userGreetingTv);
    }
    // Reached only through a break; for example, a missing topicNameTv leaves id equal to
    // R.id.topicNameTv, and getResourceName gives its full name, of the form
    // package:id/topicNameTv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
