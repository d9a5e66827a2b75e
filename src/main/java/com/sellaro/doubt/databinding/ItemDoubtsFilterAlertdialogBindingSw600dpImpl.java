/*
 * Binds a RelativeLayout-rooted filter dialog tree to its views once, at construction, and
 * afterwards tracks only whether a rebind is pending. The static table gives each view id a slot
 * index. The public constructor has mapBindings walk the view tree into an array of that many
 * slots. The private constructor casts each slot to its widget type and hands it to the
 * ItemDoubtsFilterAlertdialogBinding constructor. No variables or observed fields are bound, so a
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, always under this object's lock.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.R;

public class ItemDoubtsFilterAlertdialogBindingSw600dpImpl extends ItemDoubtsFilterAlertdialogBinding  {

    /**
     * Null means there are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
        // indices run 1 to 36. Each index here must equal the slot the private constructor reads
        // for that view; otherwise the wrong view is cast, which gives either a ClassCastException
        // or a field holding the wrong widget.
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 37-slot array because the highest index in the table is 36 (btnApply)
     * and slot 0 holds the root view.
     */
    public ItemDoubtsFilterAlertdialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes 0 as the local field count, since nothing observable is
     * tracked. The casts follow the superclass constructor's parameter order, not slot order, so
     * btnApply comes first even though it sits in slot 36.
     */
    private ItemDoubtsFilterAlertdialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root itself; it is kept here because the superclass call receives only
        // slots 1 to 36.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested; it also
        // replaces the field's all-ones starting value with bit 0.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps invalidateAll, hasPendingBindings and executeBindings from seeing a
        // half-updated flag when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so this is true from construction until executeBindings
     * first runs, and again after each invalidateAll.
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
     * The binding holds no variables, so every id is accepted with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were registered, so no observed change can reach this method, and it never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind only clears the flag, after which
     * hasPendingBindings returns false.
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
