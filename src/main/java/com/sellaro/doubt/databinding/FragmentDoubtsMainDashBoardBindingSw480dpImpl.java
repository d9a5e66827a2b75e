/*
 * Binds the views of a dashboard layout into one object and keeps six included shimmer placeholder
 * bindings in step with it. Static tables assign each view or included layout to one of 37 slots;
 * mapBindings fills that array, and the private constructor spreads it over superclass and local
 * fields. With no variables or observable fields to bind, a binding pass only resets a dirty flag.
 * Every invalidation, pending check, lifecycle owner change and pass is forwarded to the six
 * shimmer children, slots 5 to 10 in order.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDoubtsMainDashBoardBindingSw480dpImpl extends FragmentDoubtsMainDashBoardBinding  {

    /**
     * Lists the layouts included beneath the slot-1 view, sized 37 to cover every slot mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // One shimmer layout is included six times under slot 1, filling slots 5 to 10. The name,
        // slot and resource arrays are read by position, so the fourth entries of each, for
        // example, together describe slot 8.
        sIncludes.setIncludes(1
            , new String[] {"item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer"}
            , new int[] {5, 6, 7, 8, 9, 10}
            , new int[] {com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer});
        // Resource id to slot map. Slots 3 and 4 are includes known only by id, so their raw views
        // are stored and wrapped later by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellaro.doubt.R.id.in_nobookmarks, 3);
        sViewsWithIds.put(com.sellaro.doubt.R.id.in_no_question, 4);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llNewUser, 11);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvAskaQuestion, 12);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mMainDesc, 13);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llDoubtsCameraNew, 14);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llTextNew, 15);
        sViewsWithIds.put(com.sellaro.doubt.R.id.appbarLayout, 16);
        sViewsWithIds.put(com.sellaro.doubt.R.id.collapse_toolbar, 17);
        sViewsWithIds.put(com.sellaro.doubt.R.id.ivQuestionIcon, 18);
        sViewsWithIds.put(com.sellaro.doubt.R.id.toolbarLayout1, 19);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelAskAQuestion, 20);
        sViewsWithIds.put(com.sellaro.doubt.R.id.clTypes, 21);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llDoubtsCamera, 22);
        sViewsWithIds.put(com.sellaro.doubt.R.id.ivCameraIcon, 23);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelCamera, 24);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llText, 25);
        sViewsWithIds.put(com.sellaro.doubt.R.id.ivTextDoubtLock, 26);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlTypes, 27);
        sViewsWithIds.put(com.sellaro.doubt.R.id.clToolbar, 28);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelMyQuestion, 29);
        sViewsWithIds.put(com.sellaro.doubt.R.id.iv_bookmark, 30);
        sViewsWithIds.put(com.sellaro.doubt.R.id.iv_filter, 31);
        sViewsWithIds.put(com.sellaro.doubt.R.id.container, 32);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mListMain, 33);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rvDoubtMain, 34);
        sViewsWithIds.put(com.sellaro.doubt.R.id.shimmer_myquestions_view_container, 35);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mNestedView, 36);
    }
    /**
     * Container in slot 1 holding the six shimmer includes; with no id entry, this field is how it
     * is reached.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 5 to 10 as child bindings. All six are contained by this binding and receive each
     * forwarded call.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * The returned array has 37 slots, numbered as in the static tables, and is unpacked by the
     * private constructor.
     */
    public FragmentDoubtsMainDashBoardBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 4 are null-checked because those included views may be absent; a missing one
     * yields a null binding field.
     */
    private FragmentDoubtsMainDashBoardBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no locally observed fields, in line with onFieldChange always returning
        // false. The casts fix each slot's view type, so a changed view type in the layout needs
        // its cast changed too.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , bindings[4] != null ? com.sellaro.doubt.databinding.ItemNoQuestionBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? com.sellaro.doubt.databinding.ItemNoBookmarksBinding.bind((View) bindings[3]) : null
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
        // The root's tag is reset first because setRootTag below stores this binding there;
        // reversing the order would wipe that reference.
        this.maincoordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Because slot 5 is listed in sIncludes, it holds a ready binding, not a view, and is cast
        // directly.
        this.mboundView11 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[5];
        // Sets this binding as the child's container so that this object's executeBindings drives
        // the child's rebinds.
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
        // Placed after all assignments because it calls into every child field before scheduling
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single 0x1 flag in place of the all-ones initial value; executeBindings resets
        // it to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the children before requesting a rebind lets the scheduled pass see them as
        // dirty.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Queues the pass that reaches executeBindings rather than binding immediately.
        requestRebind();
    }

    /**
     * Reports pending work if this flag is nonzero or any child has pending bindings, returning at
     * the first child found in slot order; false means all seven are clean.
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
     * Passes one owner to all six shimmer children so their lifecycle-aware bindings share the
     * owner of this binding.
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
     * Holds no variables, so the value is dropped and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed here, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset uses the lock shared with invalidateAll and hasPendingBindings. No views are
        // set directly, so only the children's work follows.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the children's pending bindings in slot order, 5 through 10.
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
