/*
 * Binds the tab variant of the flash card item layout and exposes the same twelve child views as
 * the non-tab binding: two MathViews, two CardViews, two images, two count texts, three
 * LinearLayouts and a tap prompt. The flow is the same: inflate creates the tree from its own
 * layout resource, and bind checks every id in order. bind then either throws a
 * NullPointerException naming the first missing view or builds a fully populated instance. Because
 * the ids match, both layouts must define every one of them for their bindings to work.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import apps.sellaro.selflearnv21.R;
import apps.sellaro.selflearnv21.memorycard.MathView;

public final class ItemLayoutFlashCardsSlTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a generic lookup, so the view under ans_web_view must really be a MathView, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MathView ansWebView;

  @NonNull
  public final CardView answerCard;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final LinearLayout b;

  /**
   * bookMark and bookMarked are two distinct required views; each has its own lookup and failure
   * point.
   */
  @NonNull
  public final LinearLayout bookMark;

  @NonNull
  public final LinearLayout bookMarked;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final MathView questionWebView;

  @NonNull
  public final TextView tapToAnswer;

  private ItemLayoutFlashCardsSlTabBinding(@NonNull RelativeLayout rootView,
      @NonNull MathView ansWebView, @NonNull CardView answerCard, @NonNull TextView answerCount,
      @NonNull ImageView answerImage, @NonNull LinearLayout b, @NonNull LinearLayout bookMark,
      @NonNull LinearLayout bookMarked, @NonNull CardView questionCard,
      @NonNull TextView questionCount, @NonNull ImageView questionImage,
      @NonNull MathView questionWebView, @NonNull TextView tapToAnswer) {
    this.rootView = rootView;
    this.ansWebView = ansWebView;
    this.answerCard = answerCard;
    this.answerCount = answerCount;
    this.answerImage = answerImage;
    this.b = b;
    this.bookMark = bookMark;
    this.bookMarked = bookMarked;
    this.questionCard = questionCard;
    this.questionCount = questionCount;
    this.questionImage = questionImage;
    this.questionWebView = questionWebView;
    this.tapToAnswer = tapToAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFlashCardsSlTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFlashCardsSlTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource name differs from the non-tab flash card binding; the ids bound
    // afterwards are identical.
    View root = inflater.inflate(R.layout.item_layout_flash_cards_sl_tab, parent, false);
    // Attachment happens after inflation so the inflater's return value stays the layout root.
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFlashCardsSlTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of assignments fixes which view is reported. For example, if question_count and
    // tap_to_answer are both missing, the message names question_count because it is checked ninth
    // and tap_to_answer last.
    missingId: {
      id = R.id.ans_web_view;
      MathView ansWebView = ViewBindings.findChildViewById(rootView, id);
      if (ansWebView == null) {
        break missingId;
      }

      id = R.id.answer_card;
      CardView answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.answer_count;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      // Looked up like every other child; a layout without this id makes bind throw here.
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.book_mark;
      LinearLayout bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.book_marked;
      LinearLayout bookMarked = ViewBindings.findChildViewById(rootView, id);
      if (bookMarked == null) {
        break missingId;
      }

      id = R.id.question_card;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_web_view;
      MathView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.tap_to_answer;
      TextView tapToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tapToAnswer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type; a different root type
      // fails here after all twelve lookups have passed.
      return new ItemLayoutFlashCardsSlTabBinding((RelativeLayout) rootView, ansWebView, answerCard,
          answerCount, answerImage, b, bookMark, bookMarked, questionCard, questionCount,
          questionImage, questionWebView, tapToAnswer);
    }
    // id still holds the resource id of the view whose lookup returned null when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
