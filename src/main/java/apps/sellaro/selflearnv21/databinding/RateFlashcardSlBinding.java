/*
 * Maps one inflated layout to final typed fields: texts, three emoji images, an input field, an
 * option layout and a RecyclerView. Both inflate overloads end in bind, which looks up all
 * thirteen children in a fixed order and builds the binding only if none is missing. The fields
 * are only references. The class sets no listeners, adapters or text, so all behavior is left to
 * the code holding the binding.
 */
package apps.sellaro.selflearnv21.databinding;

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

import apps.sellaro.selflearnv21.R;

public final class RateFlashcardSlBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout because bind casts the passed view to that type before
   * construction.
   */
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

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView questionTv;

  /**
   * Held as a plain reference; any adapter or layout manager must be set by the caller, as nothing
   * here configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView, so callers attach click handling to a text view rather than to a Button
   * subclass.
   */
  @NonNull
  public final TextView submitButton;

  /**
   * Private: instances come only from bind, which ensures every argument is non-null before
   * calling.
   */
  private RateFlashcardSlBinding(@NonNull LinearLayout rootView, @NonNull TextView awesome,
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
  public static RateFlashcardSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, delegating to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateFlashcardSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.rate_flashcard_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateFlashcardSlBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On failure, id keeps the last ID tried; for example, if emoji2 is missing, emoji1 has
    // already been found, id equals R.id.emoji2 and the exception names emoji2.
    missingId: {
      id = R.id.awesome;
      TextView awesome = ViewBindings.findChildViewById(rootView, id);
      if (awesome == null) {
        break missingId;
      }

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

      // The layout's IDs use mixed naming, so field names do not always match them; here
      // recyclerView comes from recycler_view.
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

      return new RateFlashcardSlBinding((LinearLayout) rootView, awesome, closeDialog, easy,
          editTextFeedback, emoji1, emoji2, emoji3, feedback, funText, optionLayout, questionTv,
          recyclerView, submitButton);
    }
    // Resolves the failing ID to its resource name using the root view's resources, giving a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
