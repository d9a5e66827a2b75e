/*
 * Second concrete binding for the same item_doubts_filter_alertdialog layout, with a body that
 * matches the Impl class above: the same 36 id-to-slot entries, the same 37-slot array and the
 * same single dirty flag. Construction runs mapBindings over the root, casts each slot into the
 * parent's constructor, tags the root and requests a first rebind. After that, setVariable,
 * onFieldChange and executeBindings touch no views. A slot index changed in only one of the two
 * tables would make the classes fill the same field from different views.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.R;

public class ItemDoubtsFilterAlertdialogBindingSw480dpImpl extends ItemDoubtsFilterAlertdialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in mapping, so sIncludes stays null.
        sIncludes = null;
        // Each id maps to a fixed slot. For example, R.id.tvStartDate goes to 16 and
        // R.id.tvEndDate to 19, and the constructor casts bindings[16] and bindings[19] to
        // AppCompatTextView for those two fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clQbContainer, 1);
        sViewsWithIds.put(R.id.rlFiltersLabel, 2);
        sViewsWithIds.put(R.id.ivFiltersClose, 3);
        sViewsWithIds.put(R.id.rlSubjectLabel, 4);
        sViewsWithIds.put(R.id.rlSubjectSpinner, 5);
        sViewsWithIds.put(R.id.tvSubject, 6);
        sViewsWithIds.put(R.id.tvMoreCount, 7);
        sViewsWithIds.put(R.id.ivSubjectArrow, 8);
        sViewsWithIds.put(R.id.cvSubjects, 9);
        sViewsWithIds.put(R.id.llAllSubjects, 10);
        sViewsWithIds.put(R.id.cbAllSubjects, 11);
        sViewsWithIds.put(R.id.mSubjectsRc, 12);
        sViewsWithIds.put(R.id.rlDateLabel, 13);
        sViewsWithIds.put(R.id.llDateSelection, 14);
        sViewsWithIds.put(R.id.rlStartDate, 15);
        sViewsWithIds.put(R.id.tvStartDate, 16);
        sViewsWithIds.put(R.id.tvBlinkingCursor, 17);
        sViewsWithIds.put(R.id.rlEndDate, 18);
        sViewsWithIds.put(R.id.tvEndDate, 19);
        sViewsWithIds.put(R.id.tvEndBlinkingCursor, 20);
        sViewsWithIds.put(R.id.cvDate, 21);
        sViewsWithIds.put(R.id.mDateSelection, 22);
        sViewsWithIds.put(R.id.calendarView, 23);
        sViewsWithIds.put(R.id.mtvDateError, 24);
        sViewsWithIds.put(R.id.rlStatusLabel, 25);
        sViewsWithIds.put(R.id.rlStatusSpinner, 26);
        sViewsWithIds.put(R.id.tvStatus, 27);
        sViewsWithIds.put(R.id.tvStatusMoreCount, 28);
        sViewsWithIds.put(R.id.ivStatusArrow, 29);
        sViewsWithIds.put(R.id.cvStatus, 30);
        sViewsWithIds.put(R.id.llAllStatus, 31);
        sViewsWithIds.put(R.id.cbAllStatus, 32);
        sViewsWithIds.put(R.id.mStatusRc, 33);
        sViewsWithIds.put(R.id.joinNowLayout, 34);
        sViewsWithIds.put(R.id.clear, 35);
        sViewsWithIds.put(R.id.btnApply, 36);
    }
    /**
     * Holds the root view from slot 0 as a RelativeLayout, so the layout's root must be that type
     * or the cast in the constructor throws ClassCastException.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDoubtsFilterAlertdialogBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 passed here is one more than the highest slot in the table, 36, so a new id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemDoubtsFilterAlertdialogBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mStatusRc comes from bindings[33] and mSubjectsRc from bindings[12], matching the table
        // entries for their ids. The argument order itself follows the parent's sorted parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.CalendarView) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root; the next line then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so the binding reports pending work until the base class runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 under the lock, replacing the initial all-ones value.
                // hasPendingBindings and executeBindings read and clear the field under the same
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A flag of zero is the only state that reports no pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither the variable id nor the value is read; the method returns true whatever is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind; none
        // are observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole rebind: the flag goes back to 0 and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
