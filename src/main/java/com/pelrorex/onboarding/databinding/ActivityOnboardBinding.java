/*
 * Wraps the activity_onboard layout in typed, final fields so callers can reach its start button,
 * close icon and three included sub-layouts without calling findViewById themselves. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent. The three includes are wrapped in
 * TvRvLayoutObBinding objects, so their inner views are reached through those nested bindings.
 * Every field is set once in the private constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.pelrorex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrorex.onboarding.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonGetStarted;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  /**
   * Wraps the child with id exam_layout, the only id in this layout spelled with an underscore.
   * gradeLayout and streamLayout use the same wrapper type, so all three expose the same inner
   * fields.
   */
  @NonNull
  public final com.pelrorex.onboarding.databinding.TvRvLayoutObBinding examLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.TvRvLayoutObBinding gradeLayout;

  @NonNull
  public final com.pelrorex.onboarding.databinding.TvRvLayoutObBinding streamLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityOnboardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonGetStarted, @NonNull androidx.appcompat.widget.AppCompatImageView closeButton, @NonNull com.pelrorex.onboarding.databinding.TvRvLayoutObBinding examLayout, @NonNull com.pelrorex.onboarding.databinding.TvRvLayoutObBinding gradeLayout, @NonNull com.pelrorex.onboarding.databinding.TvRvLayoutObBinding streamLayout) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.closeButton = closeButton;
    this.examLayout = examLayout;
    this.gradeLayout = gradeLayout;
    this.streamLayout = streamLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Passing parent still lets the root's layout params
   * be built for that container, and attaching is then done by hand. A true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a null result breaks out with id still naming
   * the missing view. For example, with no closeButton the id holds R.id.closeButton and the
   * message ends with a name of the form package:id/closeButton. The root itself must be a
   * LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonGetStarted;
      android.widget.Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.closeButton;
      androidx.appcompat.widget.AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exam_layout;
      View examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }
      // The bare View is checked first and only then wrapped, so a missing include is reported
      // under its own id and not under a view inside it.
      com.pelrorex.onboarding.databinding.TvRvLayoutObBinding binding_examLayout = com.pelrorex.onboarding.databinding.TvRvLayoutObBinding.bind(examLayout);

      id = R.id.gradeLayout;
      View gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.TvRvLayoutObBinding binding_gradeLayout = com.pelrorex.onboarding.databinding.TvRvLayoutObBinding.bind(gradeLayout);

      id = R.id.streamLayout;
      View streamLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamLayout == null) {
        break missingId;
      }
      com.pelrorex.onboarding.databinding.TvRvLayoutObBinding binding_streamLayout = com.pelrorex.onboarding.databinding.TvRvLayoutObBinding.bind(streamLayout);

      // Reached only after all five lookups have succeeded.
      return new ActivityOnboardBinding((android.widget.LinearLayout) rootView, buttonGetStarted, closeButton, binding_examLayout, binding_gradeLayout, binding_streamLayout);
    }
    // getResourceName returns the full package:type/entry name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
