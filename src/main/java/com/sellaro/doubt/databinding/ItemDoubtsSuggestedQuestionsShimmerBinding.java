/*
 * Binds the placeholder version of the suggested question card, reusing several id names from the
 * full card with simpler view types. rlWebView is a LinearLayout here and tvDoubtsQuestion a
 * TextView. inflate creates the layout unattached, attaches it when asked, and passes the item
 * root to bind. bind casts the root to MaterialCardView first, then looks up seven children in
 * order and throws NullPointerException naming the first one missing. The binding is built only
 * after all seven are found.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sellaro.doubt.R;

public final class ItemDoubtsSuggestedQuestionsShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final MaterialCardView mCardView;

  @NonNull
  public final RelativeLayout mQuestionContainer;

  /**
   * A LinearLayout here, while ItemDoubtsSuggestedQuestionsBinding types the same id name as
   * RelativeLayout, so code written for one binding's field type does not fit the other's.
   */
  @NonNull
  public final LinearLayout rlWebView;

  @NonNull
  public final TextView tvAnswerAction;

  /**
   * A plain TextView, unlike the MathView the full card uses under this id name.
   */
  @NonNull
  public final TextView tvDoubtsQuestion;

  @NonNull
  public final TextView tvMatched;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final View view1;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ItemDoubtsSuggestedQuestionsShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mCardView, @NonNull RelativeLayout mQuestionContainer,
      @NonNull LinearLayout rlWebView, @NonNull TextView tvAnswerAction,
      @NonNull TextView tvDoubtsQuestion, @NonNull TextView tvMatched,
      @NonNull TextView tvQuestionNumber, @NonNull View view1) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mQuestionContainer = mQuestionContainer;
    this.rlWebView = rlWebView;
    this.tvAnswerAction = tvAnswerAction;
    this.tvDoubtsQuestion = tvDoubtsQuestion;
    this.tvMatched = tvMatched;
    this.tvQuestionNumber = tvQuestionNumber;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself even when a parent is given; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_doubts_suggested_questions_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsShimmerBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    MaterialCardView mCardView = (MaterialCardView) rootView;

    // Tracks the id being searched, so the exception after the block names the failed lookup.
    int id;
    missingId: {
      // If mQuestionContainer and tvMatched are both absent, the loop breaks here and the message
      // names mQuestionContainer.
      id = R.id.mQuestionContainer;
      RelativeLayout mQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionContainer == null) {
        break missingId;
      }

      id = R.id.rlWebView;
      LinearLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.tvAnswerAction;
      TextView tvAnswerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAction == null) {
        break missingId;
      }

      id = R.id.tvDoubtsQuestion;
      TextView tvDoubtsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtsQuestion == null) {
        break missingId;
      }

      id = R.id.tvMatched;
      TextView tvMatched = ViewBindings.findChildViewById(rootView, id);
      if (tvMatched == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      // A view of any class with this id is accepted, since the field is typed View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView fills both the private root and mCardView.
      return new ItemDoubtsSuggestedQuestionsShimmerBinding((MaterialCardView) rootView, mCardView,
          mQuestionContainer, rlWebView, tvAnswerAction, tvDoubtsQuestion, tvMatched,
          tvQuestionNumber, view1);
    }
    // Reached only by a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
