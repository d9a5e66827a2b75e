/*
 * Binds the activity_view_profile layout to eleven views: a button, an image, a RecyclerView, five
 * TextViews and three includes. gradeLayout and streamLayout are wrapped as
 * LayoutProfileFieldBinding, and the toolbar is wrapped as BackToolbarDarkBinding. inflate builds
 * the tree and passes it to bind. bind walks the ids in declaration order, wraps each include
 * right after finding it, and throws naming the first id that is absent. The constructor simply
 * stores what bind found, so every public field refers to a view inside this root.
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

public final class ActivityViewProfileBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonEdit;

  /**
   * Same field name as in the onboarding binding but a different wrapper type here,
   * LayoutProfileFieldBinding, so its inner fields differ from those of the onboarding screen's
   * gradeLayout.
   */
  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding gradeLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Found under id recycler_view, with an underscore unlike the other ids. The field only
   * references the list; no adapter or layout manager is set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding streamLayout;

  @NonNull
  public final android.widget.TextView textViewChangePassword;

  @NonNull
  public final android.widget.TextView textViewPhone;

  @NonNull
  public final android.widget.TextView textviewEditPref;

  @NonNull
  public final android.widget.TextView textviewEmail;

  @NonNull
  public final android.widget.TextView textviewName;

  /**
   * Toolbar include from the com.pelrorex.databinding package, found last in bind.
   */
  @NonNull
  public final com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout;

  /**
   * Twelve arguments in the order bind collects them. It is private, so only bind can create an
   * instance.
   */
  private ActivityViewProfileBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonEdit, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding gradeLayout, @NonNull android.widget.ImageView imageView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding streamLayout, @NonNull android.widget.TextView textViewChangePassword, @NonNull android.widget.TextView textViewPhone, @NonNull android.widget.TextView textviewEditPref, @NonNull android.widget.TextView textviewEmail, @NonNull android.widget.TextView textviewName, @NonNull com.pelrorex.databinding.BackToolbarDarkBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.gradeLayout = gradeLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.streamLayout = streamLayout;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewPhone = textViewPhone;
    this.textviewEditPref = textviewEditPref;
    this.textviewEmail = textviewEmail;
    this.textviewName = textviewName;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; the caller must add the root to a window or parent itself.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params. When attachToParent is true the root is added by
   * hand, and parent must then be non-null.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step writes id before searching, so a break leaves id equal to the first missing view.
   * For example, if imageView is present but recycler_view is absent, the message names
   * recycler_view, and nothing after it is searched or wrapped.
   */
  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonEdit;
      android.widget.Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      View gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }
      // Wrapped before imageView is searched for, so any failure inside this include's own binding
      // happens before the later lookups run.
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_gradeLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(gradeLayout);

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.streamLayout;
      View streamLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamLayout == null) {
        break missingId;
      }
      // Same pattern as gradeLayout: the null check comes before the wrap, so an absent include is
      // reported under its own id.
      com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding binding_streamLayout = com.pelrorex.onboarding.databinding.LayoutProfileFieldBinding.bind(streamLayout);

      id = R.id.textViewChangePassword;
      android.widget.TextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      android.widget.TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textviewEditPref;
      android.widget.TextView textviewEditPref = ViewBindings.findChildViewById(rootView, id);
      if (textviewEditPref == null) {
        break missingId;
      }

      id = R.id.textviewEmail;
      android.widget.TextView textviewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textviewName;
      android.widget.TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The last lookup; once it succeeds, all eleven views are known to exist.
      com.pelrorex.databinding.BackToolbarDarkBinding binding_toolbarLayout = com.pelrorex.databinding.BackToolbarDarkBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityViewProfileBinding((android.widget.LinearLayout) rootView, buttonEdit, binding_gradeLayout, imageView, recyclerView, binding_streamLayout, textViewChangePassword, textViewPhone, textviewEditPref, textviewEmail, textviewName, binding_toolbarLayout);
    }
    // Produces a name of the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
