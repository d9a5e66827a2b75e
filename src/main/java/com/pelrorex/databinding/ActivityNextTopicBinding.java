/*
 * Wraps the activity_next_topic layout: a LinearLayout root with three text views (current topic,
 * next topic, user name) and two buttons for starting or quitting practice. inflate always
 * inflates detached, adds the view to the parent only when asked, and then calls bind. bind
 * fetches all five children by id and returns the binding only when none is missing. Otherwise it
 * throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

public final class ActivityNextTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTopic;

  @NonNull
  public final TextView nextTopic;

  @NonNull
  public final AppCompatButton quitPractice;

  @NonNull
  public final AppCompatButton startPractice;

  @NonNull
  public final TextView userName;

  private ActivityNextTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTopic, @NonNull TextView nextTopic,
      @NonNull AppCompatButton quitPractice, @NonNull AppCompatButton startPractice,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.currentTopic = currentTopic;
    this.nextTopic = nextTopic;
    this.quitPractice = quitPractice;
    this.startPractice = startPractice;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand on the next lines, so this call never attaches.
    View root = inflater.inflate(R.layout.activity_next_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order decides which id is reported. If current_topic is present and both next_topic and
    // user_name are missing, the message names next_topic.
    missingId: {
      id = R.id.current_topic;
      TextView currentTopic = ViewBindings.findChildViewById(rootView, id);
      if (currentTopic == null) {
        break missingId;
      }

      id = R.id.next_topic;
      TextView nextTopic = ViewBindings.findChildViewById(rootView, id);
      if (nextTopic == null) {
        break missingId;
      }

      id = R.id.quit_practice;
      AppCompatButton quitPractice = ViewBindings.findChildViewById(rootView, id);
      if (quitPractice == null) {
        break missingId;
      }

      id = R.id.start_practice;
      AppCompatButton startPractice = ViewBindings.findChildViewById(rootView, id);
      if (startPractice == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ActivityNextTopicBinding((LinearLayout) rootView, currentTopic, nextTopic,
          quitPractice, startPractice, userName);
    }
    // The message carries the full resource name, such as "com.pelrorex:id/user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
