/*
 * Abstract binding for bottom_sheet_exit_flashcard, holding final references to two buttons, three
 * text views and an image view. The static inflate and bind methods resolve the layout through
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * component before delegating, so the work reaches two inflate overloads and one bind overload
 * that take a component.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public abstract class BottomSheetExitFlashcardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonQuit;

  @NonNull
  public final AppCompatButton buttonResume;

  @NonNull
  public final TextView exitMotivation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nextSubOrTopicNameTV;

  @NonNull
  public final TextView textviewSubTitle;

  /**
   * _localFieldCount is passed to the base unchanged. The six views are stored as given, each into
   * the field of the same name.
   */
  protected BottomSheetExitFlashcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonQuit, AppCompatButton buttonResume,
      TextView exitMotivation, ImageView imageView, TextView nextSubOrTopicNameTV,
      TextView textviewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuit = buttonQuit;
    this.buttonResume = buttonResume;
    this.exitMotivation = exitMotivation;
    this.imageView = imageView;
    this.nextSubOrTopicNameTV = nextSubOrTopicNameTV;
    this.textviewSubTitle = textviewSubTitle;
  }

  @NonNull
  public static BottomSheetExitFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the result is
    // added to it. The default component is added before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The generic cast relies on the library mapping that id to a
    // subclass of this type.
    return ViewDataBinding.<BottomSheetExitFlashcardBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit_flashcard, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExitFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BottomSheetExitFlashcardBinding>inflateInternal(inflater, R.layout.bottom_sheet_exit_flashcard, null, false, component);
  }

  @NonNull
  public static BottomSheetExitFlashcardBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated bottom_sheet_exit_flashcard layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExitFlashcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to the base class, which asks the library's layout
    // mapping for the binding. The result is then cast to this type.
    return (BottomSheetExitFlashcardBinding)bind(component, view, R.layout.bottom_sheet_exit_flashcard);
  }
}
