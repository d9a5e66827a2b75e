/*
 * Concrete binding for bottom_sheet_exit_practice. Its constructor uses mapBindings to collect the
 * layout's views into a twelve-slot array. It hands eleven of them to the abstract parent and
 * keeps the root LinearLayout itself. The layout declares no variables or observables, so binding
 * passes only reset the dirty-flag word. invalidateAll sets that word and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each read and
 * write of the word happens inside a synchronized block on the binding.
 */
package com.pelrorex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public class BottomSheetExitPracticeBindingImpl extends BottomSheetExitPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 11 follow the order in which ids are registered here. Slot 0 is the root,
        // which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textviewTitle, 1);
        sViewsWithIds.put(R.id.textviewSubTitle, 2);
        sViewsWithIds.put(R.id.topicName, 3);
        sViewsWithIds.put(R.id.multiProgress, 4);
        sViewsWithIds.put(R.id.progress1, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.progress3, 7);
        sViewsWithIds.put(R.id.progress4, 8);
        sViewsWithIds.put(R.id.motivationText, 9);
        sViewsWithIds.put(R.id.button_resume, 10);
        sViewsWithIds.put(R.id.button_quit, 11);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because it is not among the parent's
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetExitPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetExitPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, for example buttonQuit is slot 11 and
        // textviewTitle is slot 1. Each cast takes the slot recorded for that id above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pending pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. Any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, including ids this layout does not declare.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
