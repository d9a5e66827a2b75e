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
  public final android.widget.Button buttonQuit;

  @NonNull
  public final android.widget.Button buttonStart;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.Button currentTopicNameTv;

  @NonNull
  public final android.view.View dotTV;

  @NonNull
  public final android.view.View gotToOnlineLayout;

  @NonNull
  public final android.widget.ImageView happyIv;

  @NonNull
  public final android.widget.Button levelCompletedTv;

  @NonNull
  public final android.widget.Button levelTv;

  @NonNull
  public final android.widget.LinearLayout llNextTopic;

  @NonNull
  public final android.widget.ProgressBar multiProgress;

  @NonNull
  public final android.widget.Button nextFlashcardsCount;

  @NonNull
  public final android.widget.Button nextSubOrTopicNameTV;

  @NonNull
  public final android.widget.ImageView okIv;

  @NonNull
  public final android.view.View practiceInfo;

  @NonNull
  public final android.view.View practiceLayout;

  @NonNull
  public final android.widget.ProgressBar progress1;

  @NonNull
  public final android.widget.ProgressBar progress2;

  @NonNull
  public final android.widget.ProgressBar progress3;

  @NonNull
  public final android.widget.ProgressBar progress4;

  @NonNull
  public final android.widget.ImageView sadIv;

  @NonNull
  public final android.widget.TextView textviewSubTitle;

  @NonNull
  public final android.widget.Button topicLevelTv;

  @NonNull
  public final android.widget.Button userGreetingTv;

  protected ActivityFeedbackFlashdeskBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Button buttonQuit,
      android.widget.Button buttonStart,
      android.widget.Button closeButton,
      android.widget.Button currentTopicNameTv,
      android.view.View dotTV,
      android.view.View gotToOnlineLayout,
      android.widget.ImageView happyIv,
      android.widget.Button levelCompletedTv,
      android.widget.Button levelTv,
      android.widget.LinearLayout llNextTopic,
      android.widget.ProgressBar multiProgress,
      android.widget.Button nextFlashcardsCount,
      android.widget.Button nextSubOrTopicNameTV,
      android.widget.ImageView okIv,
      android.view.View practiceInfo,
      android.view.View practiceLayout,
      android.widget.ProgressBar progress1,
      android.widget.ProgressBar progress2,
      android.widget.ProgressBar progress3,
      android.widget.ProgressBar progress4,
      android.widget.ImageView sadIv,
      android.widget.TextView textviewSubTitle,
      android.widget.Button topicLevelTv,
      android.widget.Button userGreetingTv) {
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

  @NonNull
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackFlashdeskBinding>inflateInternal(inflater, R.layout.activity_feedback_flashdesk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackFlashdeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackFlashdeskBinding>inflateInternal(inflater, R.layout.activity_feedback_flashdesk, null, false, component);
  }

  public static ActivityFeedbackFlashdeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackFlashdeskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackFlashdeskBinding)bind(component, view, R.layout.activity_feedback_flashdesk);
  }
}
