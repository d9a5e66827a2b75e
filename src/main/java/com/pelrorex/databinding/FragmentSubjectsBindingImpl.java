/*
 * Concrete binding for fragment_subjects, built from one pass over the view tree. That pass fills
 * a nine-slot array, and each slot, cast to its view type, goes to the abstract parent's
 * constructor. The class evaluates no binding expressions, so the dirty flag only records that a
 * rebind is pending and executeBindings just clears it. Construction order matters: tags are
 * cleared and the root is tagged before invalidateAll schedules the first, empty rebind.
 */
package com.pelrorex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public class FragmentSubjectsBindingImpl extends FragmentSubjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot indexes in the bindings array. Slots 0 and 1 (rootLayout and
        // subjectLayout) have no entry here and are filled by mapBindings from the views' tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.transparentIcon, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.textviewSubject, 5);
        sViewsWithIds.put(R.id.textviewDetails, 6);
        sViewsWithIds.put(R.id.textviewAllChapters, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public FragmentSubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the include's root. It is wrapped with ProgressLayoutBinding.bind only when
        // present, leaving the progressLayout field null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? com.pelrorex.databinding.ProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags through which these two untagged-by-ID views were located, leaving the
        // views' tags empty.
        this.rootLayout.setTag(null);
        this.subjectLayout.setTag(null);
        // Stores this binding on the root view so the library can later retrieve it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 is the only flag this class sets.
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
            // Accepts any variable ID without storing anything and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked like invalidateAll and hasPendingBindings, because the flag may be read and
        // written from different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
