/*
 * Declares the abstract data-binding type for the fragment_subjects layout, holding typed
 * references to its views and to the included progress layout's own binding. Every inflate and
 * bind overload delegates to ViewDataBinding's internal inflation or to its static bind, passing
 * the fragment_subjects layout ID. The library then constructs the concrete subclass for that
 * layout. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent, and those taking an explicit component are marked
 * deprecated.
 */
package com.pelrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.R;

public abstract class FragmentSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Binding of the included progress layout; nullable because the subclass builds it only when the
   * include's view was found.
   */
  @Nullable
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView textviewAllChapters;

  @NonNull
  public final TextView textviewDetails;

  @NonNull
  public final TextView textviewSubject;

  @NonNull
  public final ImageView transparentIcon;

  /**
   * Protected so that only a subclass can call it. _localFieldCount tells the base class how many
   * observable fields it tracks, and the subclass in this package passes zero.
   */
  protected FragmentSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, ProgressLayoutBinding progressLayout,
      RecyclerView recyclerView, RelativeLayout rootLayout, LinearLayout subjectLayout,
      TextView textviewAllChapters, TextView textviewDetails, TextView textviewSubject,
      ImageView transparentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.subjectLayout = subjectLayout;
    this.textviewAllChapters = textviewAllChapters;
    this.textviewDetails = textviewDetails;
    this.textviewSubject = textviewSubject;
    this.transparentIcon = transparentIcon;
  }

  @NonNull
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours attachToRoot, and binds the result to the class
    // the library has for this layout ID.
    return ViewDataBinding.<FragmentSubjectsBinding>inflateInternal(inflater, R.layout.fragment_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path without a parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return ViewDataBinding.<FragmentSubjectsBinding>inflateInternal(inflater, R.layout.fragment_subjects, null, false, component);
  }

  @NonNull
  public static FragmentSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the implementation from the layout ID; the result is cast to
    // this abstract type.
    return (FragmentSubjectsBinding)bind(component, view, R.layout.fragment_subjects);
  }
}
