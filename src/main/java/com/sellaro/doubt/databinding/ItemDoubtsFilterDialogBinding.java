/*
 * Exposes each id-bearing view of the item_doubts_filter_dialog layout as a public final field, so
 * callers reach widgets directly instead of searching the tree. Callers obtain instances through
 * the static inflate and bind methods, which pass that layout id to the ViewDataBinding helpers.
 * Those helpers create the concrete subclass, and its constructor fills these fields through the
 * protected constructor. The forms that take a component are deprecated; the others supply
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.R;

public abstract class ItemDoubtsFilterDialogBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor takes them in that
     * same order, so a subclass must pass views in name order rather than layout order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnApply;

    @NonNull
    public final android.widget.CalendarView calendarView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAllStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAllSubjects;

    @NonNull
    public final android.widget.TextView clear;

    @NonNull
    public final androidx.cardview.widget.CardView cvDate;

    @NonNull
    public final androidx.cardview.widget.CardView cvStatus;

    @NonNull
    public final androidx.cardview.widget.CardView cvSubjects;

    @NonNull
    public final android.widget.ImageView ivFiltersClose;

    @NonNull
    public final android.widget.ImageView ivStatusArrow;

    @NonNull
    public final android.widget.ImageView ivSubjectArrow;

    @NonNull
    public final android.widget.LinearLayout joinNowLayout;

    @NonNull
    public final android.widget.LinearLayout llAllStatus;

    @NonNull
    public final android.widget.LinearLayout llAllSubjects;

    @NonNull
    public final android.widget.LinearLayout llDateSelection;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mDateSelection;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mStatusRc;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mSubjectsRc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mtvDateError;

    @NonNull
    public final android.widget.TextView rlDateLabel;

    @NonNull
    public final android.widget.RelativeLayout rlEndDate;

    @NonNull
    public final android.widget.RelativeLayout rlFiltersLabel;

    @NonNull
    public final android.widget.RelativeLayout rlStartDate;

    @NonNull
    public final android.widget.TextView rlStatusLabel;

    @NonNull
    public final android.widget.LinearLayout rlStatusSpinner;

    @NonNull
    public final android.widget.TextView rlSubjectLabel;

    @NonNull
    public final android.widget.LinearLayout rlSubjectSpinner;

    @NonNull
    public final android.widget.TextView tvBlinkingCursor;

    @NonNull
    public final android.widget.TextView tvEndBlinkingCursor;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvMoreCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartDate;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvStatusMoreCount;

    @NonNull
    public final android.widget.TextView tvSubject;

/**
 * Stores each of the 35 views once; because the fields are final, a binding always refers to the
 * tree it was built from. _localFieldCount tells ViewDataBinding how many observable slots to
 * reserve, and the subclass in this package passes 0.
 */
protected ItemDoubtsFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnApply, CalendarView calendarView, AppCompatCheckBox cbAllStatus
        , AppCompatCheckBox cbAllSubjects, TextView clear, CardView cvDate
        , CardView cvStatus, CardView cvSubjects, ImageView ivFiltersClose
        , ImageView ivStatusArrow, ImageView ivSubjectArrow, LinearLayout joinNowLayout
        , LinearLayout llAllStatus, LinearLayout llAllSubjects, LinearLayout llDateSelection
        , AppCompatTextView mDateSelection, RecyclerView mStatusRc, RecyclerView mSubjectsRc
        , AppCompatTextView mtvDateError, TextView rlDateLabel, RelativeLayout rlEndDate
        , RelativeLayout rlFiltersLabel, RelativeLayout rlStartDate, TextView rlStatusLabel
        , LinearLayout rlStatusSpinner, TextView rlSubjectLabel, LinearLayout rlSubjectSpinner
        , TextView tvBlinkingCursor, TextView tvEndBlinkingCursor, AppCompatTextView tvEndDate
        , TextView tvMoreCount, AppCompatTextView tvStartDate, TextView tvStatus
        , TextView tvStatusMoreCount, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.calendarView = calendarView;
    this.cbAllStatus = cbAllStatus;
    this.cbAllSubjects = cbAllSubjects;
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
     * Inflates using root's layout parameters; when attachToRoot is true, the new tree is also
     * added to root. It passes the default component, which stays null unless the app has set one.
     */
    @NonNull
    public static ItemDoubtsFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    /**
     * Does the work for the three-argument form: inflateInternal inflates
     * item_doubts_filter_dialog and returns the binding created for that layout, typed as this
     * class.
     */
    @NonNull
    @Deprecated
    public static ItemDoubtsFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubtsFilterDialogBinding>inflateInternal(inflater, R.layout.item_doubts_filter_dialog, root, attachToRoot, component);
}
    /**
     * For a standalone tree: no parent is given, so the root's layout parameters from a parent are
     * not applied, and nothing is attached.
     */
    @NonNull
    public static ItemDoubtsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    /**
     * Delegate of the one-argument form, fixing root to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ItemDoubtsFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubtsFilterDialogBinding>inflateInternal(inflater, R.layout.item_doubts_filter_dialog, null, false, component);
}
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static ItemDoubtsFilterDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    /**
     * The cast presumes view is the root of a tree inflated from item_doubts_filter_dialog, since
     * bind looks up the binding for that layout id.
     */
    @Deprecated
    public static ItemDoubtsFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoubtsFilterDialogBinding)bind(component, view, R.layout.item_doubts_filter_dialog);
}
}
