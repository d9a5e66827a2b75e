/*
 * Builds the chapter-list binding by walking the inflated view tree once. Each view goes into an
 * array slot given by the static id table, and the slots are handed to the abstract parent's
 * constructor in its parameter order. The layout has no variables or observed fields, so the
 * rebind cycle only moves a dirty flag: the constructor sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.R;

public class FragmentBookSolutionsChapterListBindingImpl extends FragmentBookSolutionsChapterListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0, the root, and slot 1,
        // subjectLayout, have no entry, so mapBindings finds those two by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.null_scenario_layout, 3);
        sViewsWithIds.put(R.id.noChapters_imageView, 4);
        sViewsWithIds.put(R.id.noChapters_title, 5);
        sViewsWithIds.put(R.id.noChapters_desc, 6);
        sViewsWithIds.put(R.id.goBack_button, 7);
        sViewsWithIds.put(R.id.topLayout1, 8);
        sViewsWithIds.put(R.id.appbarLayout, 9);
        sViewsWithIds.put(R.id.collapse_toolbar, 10);
        sViewsWithIds.put(R.id.transparentIcon, 11);
        sViewsWithIds.put(R.id.textviewSubject, 12);
        sViewsWithIds.put(R.id.textviewDetails, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.backButton, 15);
        sViewsWithIds.put(R.id.backTextview, 16);
        sViewsWithIds.put(R.id.searchIv, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.bookWiseSolution_layout, 19);
        sViewsWithIds.put(R.id.bookWiseSolution_cardView, 20);
        sViewsWithIds.put(R.id.bookWiseSolution_imageView, 21);
        sViewsWithIds.put(R.id.bookWiseSolution_bookName_textView, 22);
        sViewsWithIds.put(R.id.bookWiseSolution_right_imageView, 23);
        sViewsWithIds.put(R.id.textviewAllChapters, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.getSubscriptionCard, 26);
        sViewsWithIds.put(R.id.getSubscriptionButton, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBookSolutionsChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, one past slot 27, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentBookSolutionsChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table assigned; for example, R.id.appbarLayout was put
        // at 9, so appbarLayout receives bindings[9]. The 0 tells the base class that no
        // observable fields are tracked. The included progress layout in slot 2 is wrapped in its
        // own binding, and if that slot is empty, null is passed without calling bind.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[2] != null) ? ProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        // Clears the tags these two views were found by, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.subjectLayout.setTag(null);
        // Links the binding to the root view, so later bind calls on that view can find it.
        setRootTag(root);
        // Replaces the all-bits-set starting flag value with bit 0 and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long guarded by this, so a write here and a read in hasPendingBindings on
        // another thread never interleave.
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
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
     * Nothing is stored for any id, and every call returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a reported change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
