/*
 * Declares the typed view fields for the row_chat_details layout on top of the data binding base
 * class, along with the static entry points that create a binding. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions, which call ViewDataBinding.inflateInternal with R.layout.row_chat_details. bind works
 * the same way through ViewDataBinding.bind. The class is abstract: a concrete subclass collects
 * the inflated views and hands them to the protected constructor in the order its parameters list
 * them.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public abstract class RowChatDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned afterwards.
   */
  @NonNull
  public final LinearLayout clickEvent;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout llSolutions;

  @NonNull
  public final CardView lytImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final CardView lytSolutions;

  @NonNull
  public final CardView lytThread;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final RadioGroup rgVote;

  @NonNull
  public final ImageView solutionMsgStatus;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final WebView tvSolutions;

  @NonNull
  public final TextView txtImageTime;

  @NonNull
  public final ImageView txtMsgStatus;

  @NonNull
  public final TextView txtSolution;

  @NonNull
  public final TextView txtSolutionTime;

  /**
   * _localFieldCount is passed to the base class as the number of observed local fields. The
   * remaining arguments are assigned to the fields of the same names, so callers must pass views
   * in exactly this parameter order.
   */
  protected RowChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickEvent, ImageView imageContent, ImageView imgStatus,
      ConstraintLayout llSolutions, CardView lytImage, LinearLayout lytParent,
      CardView lytSolutions, CardView lytThread, LinearLayout rating, AppCompatTextView ratingTitle,
      RadioButton rbDown, RadioButton rbUp, RadioGroup rgVote, ImageView solutionMsgStatus,
      TextView textContent, TextView textTime, WebView tvSolutions, TextView txtImageTime,
      ImageView txtMsgStatus, TextView txtSolution, TextView txtSolutionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickEvent = clickEvent;
    this.imageContent = imageContent;
    this.imgStatus = imgStatus;
    this.llSolutions = llSolutions;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.lytSolutions = lytSolutions;
    this.lytThread = lytThread;
    this.rating = rating;
    this.ratingTitle = ratingTitle;
    this.rbDown = rbDown;
    this.rbUp = rbUp;
    this.rgVote = rgVote;
    this.solutionMsgStatus = solutionMsgStatus;
    this.textContent = textContent;
    this.textTime = textTime;
    this.tvSolutions = tvSolutions;
    this.txtImageTime = txtImageTime;
    this.txtMsgStatus = txtMsgStatus;
    this.txtSolution = txtSolution;
    this.txtSolutionTime = txtSolutionTime;
  }

  @NonNull
  public static RowChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type. inflateInternal inflates the layout,
    // attaches it to root when attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<RowChatDetailsBinding>inflateInternal(inflater, R.layout.row_chat_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version, with no parent and no attaching.
    return ViewDataBinding.<RowChatDetailsBinding>inflateInternal(inflater, R.layout.row_chat_details, null, false, component);
  }

  public static RowChatDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the parentless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view and this layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (RowChatDetailsBinding)bind(component, view, R.layout.row_chat_details);
  }
}
