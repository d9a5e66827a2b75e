/*
 * Holds typed handles to every view of a suggested question card: the question in a MathView,
 * answer and explanation WebViews, their containers, and several labels. inflate creates the
 * layout unattached, attaches it when asked, and passes the item root to bind. bind finds fourteen
 * child views by id in a fixed order, stops at the first null, and throws NullPointerException
 * naming that id. Only when all fourteen are found does it build the binding. mCardView is not
 * looked up; it is the root cast to MaterialCardView.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sellaro.doubt.R;

import katex.hourglass.in.mathlib.MathView;

public final class ItemDoubtsSuggestedQuestionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView llSolution;

  /**
   * Same object as the root that getRoot returns, exposed under a public name.
   */
  @NonNull
  public final MaterialCardView mCardView;

  @NonNull
  public final WebView mCorrectAnswer;

  @NonNull
  public final WebView mExplanation;

  @NonNull
  public final RelativeLayout mQuestionContainer;

  @NonNull
  public final LinearLayoutCompat mSolutionContainer;

  @NonNull
  public final RelativeLayout rlExplanationContainer;

  @NonNull
  public final RelativeLayout rlWebView;

  @NonNull
  public final TextView tvAnswerAction;

  @NonNull
  public final MathView tvDoubtsQuestion;

  @NonNull
  public final TextView tvLabelExplanation;

  @NonNull
  public final TextView tvMatched;

  @NonNull
  public final TextView tvQbAnswerDifficulty;

  @NonNull
  public final TextView tvQuestionNumber;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDoubtsSuggestedQuestionsBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView llSolution, @NonNull MaterialCardView mCardView,
      @NonNull WebView mCorrectAnswer, @NonNull WebView mExplanation,
      @NonNull RelativeLayout mQuestionContainer, @NonNull LinearLayoutCompat mSolutionContainer,
      @NonNull RelativeLayout rlExplanationContainer, @NonNull RelativeLayout rlWebView,
      @NonNull TextView tvAnswerAction, @NonNull MathView tvDoubtsQuestion,
      @NonNull TextView tvLabelExplanation, @NonNull TextView tvMatched,
      @NonNull TextView tvQbAnswerDifficulty, @NonNull TextView tvQuestionNumber,
      @NonNull View view1) {
    this.rootView = rootView;
    this.llSolution = llSolution;
    this.mCardView = mCardView;
    this.mCorrectAnswer = mCorrectAnswer;
    this.mExplanation = mExplanation;
    this.mQuestionContainer = mQuestionContainer;
    this.mSolutionContainer = mSolutionContainer;
    this.rlExplanationContainer = rlExplanationContainer;
    this.rlWebView = rlWebView;
    this.tvAnswerAction = tvAnswerAction;
    this.tvDoubtsQuestion = tvDoubtsQuestion;
    this.tvLabelExplanation = tvLabelExplanation;
    this.tvMatched = tvMatched;
    this.tvQbAnswerDifficulty = tvQbAnswerDifficulty;
    this.tvQuestionNumber = tvQuestionNumber;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the item root in both cases,
    // because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_doubts_suggested_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubtsSuggestedQuestionsBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The order decides which id is reported: if llSolution and mExplanation are both absent, id
      // is still R.id.llSolution when the block breaks, so the message names llSolution.
      id = R.id.llSolution;
      // findChildViewById searches rootView's descendants; a view with this id but of another
      // class throws ClassCastException at this assignment, not the missing-view error.
      CardView llSolution = ViewBindings.findChildViewById(rootView, id);
      if (llSolution == null) {
        break missingId;
      }

      // The cast runs only after llSolution is found and throws ClassCastException if the root is
      // not a MaterialCardView.
      MaterialCardView mCardView = (MaterialCardView) rootView;

      id = R.id.mCorrectAnswer;
      WebView mCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.mExplanation;
      WebView mExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mExplanation == null) {
        break missingId;
      }

      id = R.id.mQuestionContainer;
      RelativeLayout mQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mQuestionContainer == null) {
        break missingId;
      }

      id = R.id.mSolutionContainer;
      LinearLayoutCompat mSolutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mSolutionContainer == null) {
        break missingId;
      }

      id = R.id.rlExplanationContainer;
      RelativeLayout rlExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExplanationContainer == null) {
        break missingId;
      }

      id = R.id.rlWebView;
      RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.tvAnswerAction;
      TextView tvAnswerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAction == null) {
        break missingId;
      }

      id = R.id.tvDoubtsQuestion;
      // The type comes from the katex mathlib import; a plain TextView under this id would fail
      // the cast here.
      MathView tvDoubtsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtsQuestion == null) {
        break missingId;
      }

      id = R.id.tvLabelExplanation;
      TextView tvLabelExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExplanation == null) {
        break missingId;
      }

      id = R.id.tvMatched;
      TextView tvMatched = ViewBindings.findChildViewById(rootView, id);
      if (tvMatched == null) {
        break missingId;
      }

      id = R.id.tvQbAnswerDifficulty;
      TextView tvQbAnswerDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvQbAnswerDifficulty == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      // Checked last, so its failure means the thirteen earlier lookups all succeeded.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as mCardView, so both refer to one object.
      return new ItemDoubtsSuggestedQuestionsBinding((MaterialCardView) rootView, llSolution,
          mCardView, mCorrectAnswer, mExplanation, mQuestionContainer, mSolutionContainer,
          rlExplanationContainer, rlWebView, tvAnswerAction, tvDoubtsQuestion, tvLabelExplanation,
          tvMatched, tvQbAnswerDifficulty, tvQuestionNumber, view1);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
