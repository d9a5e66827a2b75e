/*
 * Gives typed access to nineteen views of the layout_toipc_video_complete layout, whose root is a
 * LinearLayout. Each inflate overload inflates that layout and passes the root to bind, which may
 * also be called on a view inflated elsewhere. bind resolves the ids one after another and keeps
 * the current id in a local, so a failed lookup can be reported by name. It either returns a
 * binding whose fields are all non-null or throws for the first absent id. getRoot() returns the
 * same LinearLayout that bind received.
 */
package com.pelrorex.databinding;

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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public final class LayoutToipcVideoCompleteBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, after all nineteen lookups succeed. Many parameters
   * share a type (eight TextViews, four LinearLayouts, four progress indicators). A mismatch
   * between this parameter order and the new call in bind would still compile but would put views
   * in the wrong fields.
   */
  private LayoutToipcVideoCompleteBinding(@NonNull LinearLayout rootView,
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
    // Declared as LinearLayout rather than View, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutToipcVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without layout params derived
    // from a parent; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToipcVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout's own root. Attaching, when
    // requested, is done on the next lines, so bind always gets that root and not parent.
    View root = inflater.inflate(R.layout.layout_toipc_video_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToipcVideoCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what makes the break report the right name. For example,
      // if both buttonQuit and closeButton are absent, id still holds R.id.buttonQuit at the
      // break, so only buttonQuit is reported.
      id = R.id.buttonQuit;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment rather than with the missing-view message.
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
      // Each progress indicator is a separate required lookup. If progress3 is absent, progress1
      // and progress2 resolve and the exception names progress3.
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

      // Runs only when all nineteen lookups succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new LayoutToipcVideoCompleteBinding((LinearLayout) rootView, buttonQuit, buttonStart,
          closeButton, dotTV, gotToOnlineLayout, levelCompletedTv, levelTv, multiProgress,
          practiceLayout, progress1, progress2, progress3, progress4, recommendationLayout,
          textviewSubTitle, textviewTitle, topicLevelTv, topicNameTv, userGreetingTv);
    }
    // Converts the id to its resource name, e.g. "com.pelrorex:id/buttonQuit", so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
