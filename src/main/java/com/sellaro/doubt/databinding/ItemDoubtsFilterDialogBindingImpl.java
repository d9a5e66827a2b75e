/*
 * Connects a ConstraintLayout-rooted view tree to the fields of ItemDoubtsFilterDialogBinding. The
 * static table numbers 35 view ids from 1 to 35, and mapBindings collects those views into a
 * 36-slot array. The private constructor then casts each slot and passes it in the superclass
 * constructor's field-name order. With no variables or observed fields, the only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all
 * guarded by this object's lock.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.R;

public class ItemDoubtsFilterDialogBindingImpl extends ItemDoubtsFilterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which ids are listed here, not field names: for
        // example, rlFiltersLabel gets slot 1 and ivFiltersClose gets slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFiltersLabel, 1);
        sViewsWithIds.put(R.id.ivFiltersClose, 2);
        sViewsWithIds.put(R.id.rlSubjectLabel, 3);
        sViewsWithIds.put(R.id.rlSubjectSpinner, 4);
        sViewsWithIds.put(R.id.tvSubject, 5);
        sViewsWithIds.put(R.id.tvMoreCount, 6);
        sViewsWithIds.put(R.id.ivSubjectArrow, 7);
        sViewsWithIds.put(R.id.cvSubjects, 8);
        sViewsWithIds.put(R.id.llAllSubjects, 9);
        sViewsWithIds.put(R.id.cbAllSubjects, 10);
        sViewsWithIds.put(R.id.mSubjectsRc, 11);
        sViewsWithIds.put(R.id.rlDateLabel, 12);
        sViewsWithIds.put(R.id.llDateSelection, 13);
        sViewsWithIds.put(R.id.rlStartDate, 14);
        sViewsWithIds.put(R.id.tvStartDate, 15);
        sViewsWithIds.put(R.id.tvBlinkingCursor, 16);
        sViewsWithIds.put(R.id.rlEndDate, 17);
        sViewsWithIds.put(R.id.tvEndDate, 18);
        sViewsWithIds.put(R.id.tvEndBlinkingCursor, 19);
        sViewsWithIds.put(R.id.cvDate, 20);
        sViewsWithIds.put(R.id.mDateSelection, 21);
        sViewsWithIds.put(R.id.calendarView, 22);
        sViewsWithIds.put(R.id.mtvDateError, 23);
        sViewsWithIds.put(R.id.rlStatusLabel, 24);
        sViewsWithIds.put(R.id.rlStatusSpinner, 25);
        sViewsWithIds.put(R.id.tvStatus, 26);
        sViewsWithIds.put(R.id.tvStatusMoreCount, 27);
        sViewsWithIds.put(R.id.ivStatusArrow, 28);
        sViewsWithIds.put(R.id.cvStatus, 29);
        sViewsWithIds.put(R.id.llAllStatus, 30);
        sViewsWithIds.put(R.id.cbAllStatus, 31);
        sViewsWithIds.put(R.id.mStatusRc, 32);
        sViewsWithIds.put(R.id.joinNowLayout, 33);
        sViewsWithIds.put(R.id.clear, 34);
        sViewsWithIds.put(R.id.btnApply, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Needs 36 slots: the largest index is 35 (btnApply), plus slot 0 for the root.
     */
    public ItemDoubtsFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Worked case: rlFiltersLabel is the 22nd superclass parameter, so the 22nd cast reads
     * bindings[1], the slot assigned to it above. If the view in that slot has another type, the
     * cast throws.
     */
    private ItemDoubtsFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.CalendarView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to ConstraintLayout here, so changing the layout's root to another type
        // makes construction fail.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag in use, and asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports any nonzero flag, so this is true right after construction and after each
     * invalidateAll, until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registered zero local fields, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because no view property is set from data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
