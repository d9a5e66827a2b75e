/*
 * Declares the abstract binding type for the item_doubts_filter_alertdialog layout, holding one
 * final reference per view with an id, all assigned once by the protected constructor. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that is already inflated. In both cases the data binding library
 * supplies a concrete subclass, such as the two Impl classes below, which finds the views and
 * passes them up. Each overload without a component argument forwards to its deprecated sibling
 * with DataBindingUtil.getDefaultComponent().
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.R;

public abstract class ItemDoubtsFilterAlertdialogBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, not by position in the layout, and are final, so each reference
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatCheckBox cbAllStatus;

  @NonNull
  public final AppCompatCheckBox cbAllSubjects;

  @NonNull
  public final ConstraintLayout clQbContainer;

  @NonNull
  public final TextView clear;

  @NonNull
  public final CardView cvDate;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final ImageView ivFiltersClose;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final ImageView ivSubjectArrow;

  @NonNull
  public final LinearLayout joinNowLayout;

  @NonNull
  public final LinearLayout llAllStatus;

  @NonNull
  public final LinearLayout llAllSubjects;

  @NonNull
  public final LinearLayout llDateSelection;

  @NonNull
  public final AppCompatTextView mDateSelection;

  /**
   * Nothing in this binding sets an adapter or layout manager on the two RecyclerViews, so the
   * code that holds the binding has to attach them.
   */
  @NonNull
  public final RecyclerView mStatusRc;

  @NonNull
  public final RecyclerView mSubjectsRc;

  @NonNull
  public final AppCompatTextView mtvDateError;

  @NonNull
  public final TextView rlDateLabel;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlFiltersLabel;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView rlStatusLabel;

  @NonNull
  public final LinearLayout rlStatusSpinner;

  @NonNull
  public final TextView rlSubjectLabel;

  @NonNull
  public final LinearLayout rlSubjectSpinner;

  @NonNull
  public final TextView tvBlinkingCursor;

  @NonNull
  public final TextView tvEndBlinkingCursor;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMoreCount;

  @NonNull
  public final TextView tvSubject;

  /**
   * Parameters follow the same name-sorted order as the fields, and a subclass supplies each view
   * by position. Several neighbours share a type, such as tvEndDate and tvStartDate (both
   * AppCompatTextView) or mStatusRc and mSubjectsRc, so swapping two of them would still compile
   * but would point a field at the wrong view.
   */
  protected ItemDoubtsFilterAlertdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnApply, CalendarView calendarView,
      AppCompatCheckBox cbAllStatus, AppCompatCheckBox cbAllSubjects,
      ConstraintLayout clQbContainer, TextView clear, CardView cvDate, CardView cvStatus,
      CardView cvSubjects, ImageView ivFiltersClose, ImageView ivStatusArrow,
      ImageView ivSubjectArrow, LinearLayout joinNowLayout, LinearLayout llAllStatus,
      LinearLayout llAllSubjects, LinearLayout llDateSelection, AppCompatTextView mDateSelection,
      RecyclerView mStatusRc, RecyclerView mSubjectsRc, AppCompatTextView mtvDateError,
      TextView rlDateLabel, RelativeLayout rlEndDate, RelativeLayout rlFiltersLabel,
      RelativeLayout rlStartDate, TextView rlStatusLabel, LinearLayout rlStatusSpinner,
      TextView rlSubjectLabel, LinearLayout rlSubjectSpinner, TextView tvBlinkingCursor,
      TextView tvEndBlinkingCursor, AppCompatTextView tvEndDate, TextView tvMoreCount,
      AppCompatTextView tvStartDate, TextView tvStatus, TextView tvStatusMoreCount,
      TextView tvSubject) {
    // The superclass stores the root and the number of observable local fields to track; both
    // subclasses pass 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.calendarView = calendarView;
    this.cbAllStatus = cbAllStatus;
    this.cbAllSubjects = cbAllSubjects;
    this.clQbContainer = clQbContainer;
    this.clear = clear;
    this.cvDate = cvDate;
    this.cvStatus = cvStatus;
    this.cvSubjects = cvSubjects;
    this.ivFiltersClose = ivFiltersClose;
    this.ivStatusArrow = ivStatusArrow;
    this.ivSubjectArrow = ivSubjectArrow;
    this.joinNowLayout = joinNowLayout;
    this.llAllStatus = llAllStatus;
    this.llAllSubjects = llAllSubjects;
    this.llDateSelection = llDateSelection;
    this.mDateSelection = mDateSelection;
    this.mStatusRc = mStatusRc;
    this.mSubjectsRc = mSubjectsRc;
    this.mtvDateError = mtvDateError;
    this.rlDateLabel = rlDateLabel;
    this.rlEndDate = rlEndDate;
    this.rlFiltersLabel = rlFiltersLabel;
    this.rlStartDate = rlStartDate;
    this.rlStatusLabel = rlStatusLabel;
    this.rlStatusSpinner = rlStatusSpinner;
    this.rlSubjectLabel = rlSubjectLabel;
    this.rlSubjectSpinner = rlSubjectSpinner;
    this.tvBlinkingCursor = tvBlinkingCursor;
    this.tvEndBlinkingCursor = tvEndBlinkingCursor;
    this.tvEndDate = tvEndDate;
    this.tvMoreCount = tvMoreCount;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvStatusMoreCount = tvStatusMoreCount;
    this.tvSubject = tvSubject;
  }

  /**
   * Inflates with no parent and unattached, using the process-wide default component.
   */
  @NonNull
  public static ItemDoubtsFilterAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubtsFilterAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view takes no layout params from a
    // parent, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemDoubtsFilterAlertdialogBinding>inflateInternal(inflater, R.layout.item_doubts_filter_alertdialog, null, false, component);
  }

  /**
   * With attachToRoot false, the given parent only supplies layout params; with true, the inflated
   * root is also added to it.
   */
  @NonNull
  public static ItemDoubtsFilterAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubtsFilterAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubtsFilterAlertdialogBinding>inflateInternal(inflater, R.layout.item_doubts_filter_alertdialog, root, attachToRoot, component);
  }

  public static ItemDoubtsFilterAlertdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubtsFilterAlertdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id and the view's tag, so the
    // view must have been inflated from this layout. The cast assumes the class chosen for this id
    // extends this type.
    return (ItemDoubtsFilterAlertdialogBinding)bind(component, view, R.layout.item_doubts_filter_alertdialog);
  }
}
