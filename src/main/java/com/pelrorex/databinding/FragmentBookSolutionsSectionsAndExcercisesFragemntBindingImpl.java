/*
 * Builds the sections-and-exercises binding by mapping the inflated tree into a 20-slot array with
 * the static id table. It passes the slots to the parent constructor in parameter order, then runs
 * an empty bind cycle driven by one dirty flag. With no variables or observed fields,
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.R;

public class FragmentBookSolutionsSectionsAndExcercisesFragemntBindingImpl extends FragmentBookSolutionsSectionsAndExcercisesFragemntBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0, the root, has no entry and is found by its tag.
        // Unlike the chapter-list layout, subjectLayout has an id here, at slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.null_scenario_layout, 1);
        sViewsWithIds.put(R.id.noChapters_imageView, 2);
        sViewsWithIds.put(R.id.noChapters_title, 3);
        sViewsWithIds.put(R.id.noChapters_desc, 4);
        sViewsWithIds.put(R.id.goBack_button, 5);
        sViewsWithIds.put(R.id.topLayout1, 6);
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.collapse_toolbar, 8);
        sViewsWithIds.put(R.id.transparentIcon, 9);
        sViewsWithIds.put(R.id.subjectLayout, 10);
        sViewsWithIds.put(R.id.textviewSubject, 11);
        sViewsWithIds.put(R.id.textviewDetails, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.backButton, 14);
        sViewsWithIds.put(R.id.backTextview, 15);
        sViewsWithIds.put(R.id.searchIv, 16);
        sViewsWithIds.put(R.id.textviewSectionsOrExercises, 17);
        sViewsWithIds.put(R.id.sectionsAndExercises_expandableListView, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBookSolutionsSectionsAndExcercisesFragemntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBookSolutionsSectionsAndExcercisesFragemntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table; for example, R.id.textviewSectionsOrExercises was put at 17,
        // so that field receives bindings[17]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.pelrorex.ui.bookSolutions.NonScrollExpandableListView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag here, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Links the binding to the root, then moves the flags from all-set to bit 0 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock on this keeps this long write from interleaving with the read in
                // hasPendingBindings.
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

    /**
     * Stores nothing for any id and returns true on every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
