/*
 * Wires an inflated layout with six repeated shimmer placeholder rows into the fields of its
 * FragmentDoubtsMainBinding parent. The static tables tell mapBindings which of 37 slots each view
 * or included layout lands in. The constructor casts those slots into the parent's fields and its
 * own, then registers the six child bindings. The layout has no variables or expressions, so
 * invalidation, pending checks, lifecycle changes and binding execution only clear or test its own
 * dirty flag and pass the call on to the six children.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.R;

public class FragmentDoubtsMainBindingSw600dpImpl extends FragmentDoubtsMainBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains six includes of the same shimmer row
     * layout, whose bindings go into slots 5 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the full slot count: slot 0 is the root, 1 and 2 are bound containers found
        // without an id, 3 and 4 are id-found include roots, 5 to 10 are the shimmer includes and
        // 11 to 36 are the id-found views below. It must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three arrays line up by position, so the second tag pairs with slot 6 and the second
        // layout resource; all six name the same layout, giving six identical placeholder rows
        // inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_doubts_my_question_shimmer,
                R.layout.item_doubts_my_question_shimmer,
                R.layout.item_doubts_my_question_shimmer,
                R.layout.item_doubts_my_question_shimmer,
                R.layout.item_doubts_my_question_shimmer,
                R.layout.item_doubts_my_question_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold plain root views of included layouts; the constructor wraps them with
        // their own bind calls rather than registering them as contained bindings.
        sViewsWithIds.put(R.id.in_nobookmarks, 3);
        sViewsWithIds.put(R.id.in_no_question, 4);
        sViewsWithIds.put(R.id.llNewUser, 11);
        sViewsWithIds.put(R.id.tvAskaQuestion, 12);
        sViewsWithIds.put(R.id.mMainDesc, 13);
        sViewsWithIds.put(R.id.llDoubtsCameraNew, 14);
        sViewsWithIds.put(R.id.llTextNew, 15);
        sViewsWithIds.put(R.id.appbarLayout, 16);
        sViewsWithIds.put(R.id.collapse_toolbar, 17);
        sViewsWithIds.put(R.id.ivQuestionIcon, 18);
        sViewsWithIds.put(R.id.toolbarLayout1, 19);
        sViewsWithIds.put(R.id.tvLabelAskAQuestion, 20);
        sViewsWithIds.put(R.id.clTypes, 21);
        sViewsWithIds.put(R.id.llDoubtsCamera, 22);
        sViewsWithIds.put(R.id.ivCameraIcon, 23);
        sViewsWithIds.put(R.id.tvLabelCamera, 24);
        sViewsWithIds.put(R.id.llText, 25);
        sViewsWithIds.put(R.id.ivTextDoubtLock, 26);
        sViewsWithIds.put(R.id.rlTypes, 27);
        sViewsWithIds.put(R.id.clToolbar, 28);
        sViewsWithIds.put(R.id.tvLabelMyQuestion, 29);
        sViewsWithIds.put(R.id.iv_bookmark, 30);
        sViewsWithIds.put(R.id.iv_filter, 31);
        sViewsWithIds.put(R.id.container, 32);
        sViewsWithIds.put(R.id.mListMain, 33);
        sViewsWithIds.put(R.id.rvDoubtMain, 34);
        sViewsWithIds.put(R.id.shimmer_myquestions_view_container, 35);
        sViewsWithIds.put(R.id.mNestedView, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of these six child bindings owns one shimmer row; every override below touches all six,
     * so a new row needs adding to each of them or it would miss invalidation, lifecycle changes
     * or execution.
     */
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView11;
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView12;
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView13;
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView14;
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView15;
    @NonNull
    private final com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding mboundView16;
    /**
     * Like mboundView1, kept only so the constructor can clear its tag; no other method here reads
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings fills a 37-element array from the root using the two static tables, and the
     * private constructor unpacks it.
     */
    public FragmentDoubtsMainBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtsMainBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and the slot casts in the parent's parameter order;
        // slots 3 and 4 are wrapped only when present, so a missing include yields null there
        // instead of a failed bind call.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (bindings[4] != null) ? com.sellaro.doubt.databinding.ItemNoQuestionBinding.bind((View) bindings[4]) : null
            , (bindings[3] != null) ? com.sellaro.doubt.databinding.ItemNoBookmarksBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Tags on the root and the two id-less containers were the markers that placed them in
        // slots 0 to 2; they are cleared once the views are stored.
        this.maincoordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links each child to this binding so the child's rebind requests are
        // routed through it.
        this.mboundView11 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the shimmer rows would
        // stay unbound until something else invalidated them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; the field starts as all ones until the
                // constructor reaches this call, and executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Children were invalidated first, so the scheduled pass finds them dirty as well.
        requestRebind();
    }

    /**
     * Checks its own flag under the lock, then each child in turn, returning true at the first
     * pending one; false needs all seven to be clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The same owner, possibly null, goes to this binding first and then to each of the six
     * children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variable id by returning true and stores nothing, as the class keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers 0 observable fields, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so an invalidation
            // arriving while they execute sets a fresh flag rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
