/*
 * Binds the rate_flashcard layout, either by inflating it or by wrapping a tree that already
 * exists. It resolves thirteen child views by id into final fields: text views, a feedback
 * EditText, three emoji images, an option LinearLayout and a RecyclerView. Every inflate call goes
 * through bind, which runs the lookups in a fixed order and throws with the resource name of the
 * first view that is missing. On success, bind casts the root to LinearLayout and passes it, with
 * the children, to the private constructor. After that, views are reached only through these
 * fields and getRoot.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.R;

/**
 * An instance exists only when all thirteen lookups have succeeded, so none of the public fields
 * is ever null.
 */
public final class RateFlashcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awesome;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView easy;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final ImageView emoji1;

  @NonNull
  public final ImageView emoji2;

  @NonNull
  public final ImageView emoji3;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView funText;

  /**
   * Unlike the root, this is a separate LinearLayout further down the tree, found through its own
   * id.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  /**
   * Private, so bind is the only path to an instance. Arguments arrive in the same order as bind
   * runs its lookups.
   */
  private RateFlashcardBinding(@NonNull LinearLayout rootView, @NonNull TextView awesome,
      @NonNull TextView closeDialog, @NonNull TextView easy, @NonNull EditText editTextFeedback,
      @NonNull ImageView emoji1, @NonNull ImageView emoji2, @NonNull ImageView emoji3,
      @NonNull TextView feedback, @NonNull TextView funText, @NonNull LinearLayout optionLayout,
      @NonNull TextView questionTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.awesome = awesome;
    this.closeDialog = closeDialog;
    this.easy = easy;
    this.editTextFeedback = editTextFeedback;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.feedback = feedback;
    this.funText = funText;
    this.optionLayout = optionLayout;
    this.questionTv = questionTv;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Any attaching
    // happens once, through addView below, and bind searches the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.rate_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateFlashcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the view being sought.
    // Control then skips the return and reaches the throw.
    missingId: {
      id = R.id.awesome;
      TextView awesome = ViewBindings.findChildViewById(rootView, id);
      if (awesome == null) {
        break missingId;
      }

      // Resource ids are app-wide, so other bindings may use this same R.id.close_dialog value.
      // The search is limited to this root, so there is no clash.
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.easy;
      TextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.emoji1;
      ImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      ImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      ImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // Field names drop underscores and switch to camel case: fun_text becomes funText, and
      // recycler_view becomes recyclerView.
      id = R.id.fun_text;
      TextView funText = ViewBindings.findChildViewById(rootView, id);
      if (funText == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RateFlashcardBinding((LinearLayout) rootView, awesome, closeDialog, easy,
          editTextFeedback, emoji1, emoji2, emoji3, feedback, funText, optionLayout, questionTv,
          recyclerView, submitButton);
    }
    // Converts the id saved by the last attempted lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
