/*
 * Typed handle for the activity_feedback_flashdesk layout, with one final field for each of 24
 * views the layout gives ids. These run from the quit and start buttons, through greeting, level
 * and topic texts and happy, sad and ok images, to four linear progress indicators. The subclass
 * in this document finds those views through mapBindings and passes them to the constructor, which
 * only stores them. The static inflate and bind overloads select this layout resource and use the
 * default component when none is given. They return an instance whose fields are ready to use.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public abstract class ActivityFeedbackFlashdeskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonQuit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final android.widget.TextView currentTopicNameTv;

  @NonNull
  public final android.widget.TextView dotTV;

  @NonNull
  public final android.widget.LinearLayout gotToOnlineLayout;

  @NonNull
  public final android.widget.ImageView happyIv;

  @NonNull
  public final android.widget.TextView levelCompletedTv;

  @NonNull
  public final android.widget.TextView levelTv;

  @NonNull
  public final android.widget.LinearLayout llNextTopic;

  @NonNull
  public final android.widget.LinearLayout multiProgress;

  @NonNull
  public final android.widget.TextView nextFlashcardsCount;

  @NonNull
  public final android.widget.TextView nextSubOrTopicNameTV;

  @NonNull
  public final android.widget.ImageView okIv;

  /**
   * Declared as a plain View rather than a widget type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View practiceInfo;

  @NonNull
  public final android.widget.LinearLayout practiceLayout;

  /**
   * The four progress indicators are separate fields with no array or list tying them together, so
   * code that updates them in turn must name each one.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress1;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress2;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress3;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress4;

  @NonNull
  public final android.widget.ImageView sadIv;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  @NonNull
  public final android.widget.TextView topicLevelTv;

  @NonNull
  public final android.widget.TextView userGreetingTv;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass fills them
   * from binding slots 1 to 24. Adding or reordering a view means changing both lists together,
   * and several parameters share a type, so a swap would still compile.
   */
  protected ActivityFeedbackFlashdeskBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonQuit,
      androidx.appcompat.widget.AppCompatButton buttonStart,
      androidx.appcompat.widget.AppCompatImageView closeButton,
      android.widget.TextView currentTopicNameTv,
      android.widget.TextView dotTV,
      android.widget.LinearLayout gotToOnlineLayout,
      android.widget.ImageView happyIv,
      android.widget.TextView levelCompletedTv,
      android.widget.TextView levelTv,
      android.widget.LinearLayout llNextTopic,
      android.widget.LinearLayout multiProgress,
      android.widget.TextView nextFlashcardsCount,
      android.widget.TextView nextSubOrTopicNameTV,
      android.widget.ImageView okIv,
      android.view.View practiceInfo,
      android.widget.LinearLayout practiceLayout,
      com.google.android.material.progressindicator.LinearProgressIndicator progress1,
      com.google.android.material.progressindicator.LinearProgressIndicator progress2,
      com.google.android.material.progressindicator.LinearProgressIndicator progress3,
      com.google.android.material.progressindicator.LinearProgressIndicator progress4,
      android.widget.ImageView sadIv,
      android.widget.TextView textviewSubTitle,
      android.widget.TextView topicLevelTv,
      android.widget.TextView userGreetingTv) {
    // The base constructor runs first with the component, root and local field count; the view
    // references are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuit = buttonQuit;
    this.buttonStart = buttonStart;
    this.closeButton = closeButton;
    this.currentTopicNameTv = currentTopicNameTv;
    this.dotTV = dotTV;
    this.gotToOnlineLayout = gotToOnlineLayout;
    this.happyIv = happyIv;
    this.levelCompletedTv = levelCompletedTv;
    this.levelTv = levelTv;
    this.llNextTopic = llNextTopic;
    this.multiProgress = multiProgress;
    this.nextFlashcardsCount = nextFlashcardsCount;
    this.nextSubOrTopicNameTV = nextSubOrTopicNameTV;
    this.okIv = okIv;
    this.practiceInfo = practiceInfo;
    this.practiceLayout = practiceLayout;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.sadIv = sadIv;
    this.textviewSubTitle = textviewSubTitle;
    this.topicLevelTv = topicLevelTv;
    this.userGreetingTv = userGreetingTv;
  }

  /**
   * Convenience form that uses the default component. With attachToRoot true the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal, keyed by
    // R.layout.activity_feedback_flashdesk.
    return ViewDataBinding.<ActivityFeedbackFlashdeskBinding>inflateInternal(inflater, R.layout.activity_feedback_flashdesk, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must attach it.
   */
  @NonNull
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackFlashdeskBinding>inflateInternal(inflater, R.layout.activity_feedback_flashdesk, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityFeedbackFlashdeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackFlashdeskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feedback_flashdesk; the component may
    // be null.
    return (ActivityFeedbackFlashdeskBinding)bind(component, view, R.layout.activity_feedback_flashdesk);
  }
}
