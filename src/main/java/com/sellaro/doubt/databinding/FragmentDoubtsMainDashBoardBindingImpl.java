/*
 * Wires the views of a dashboard layout into one binding object and keeps six included shimmer
 * placeholder bindings in step with it. The two static tables tell mapBindings which view or
 * included layout goes into each of 37 slots. The public constructor fills that array, and the
 * private one hands the slots to superclass fields and to local fields. No variables or observable
 * fields are bound, so a binding pass only clears a dirty flag. Invalidation, pending checks,
 * lifecycle owner and execution are passed on to the six shimmer children in slot order.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDoubtsMainDashBoardBindingImpl extends FragmentDoubtsMainDashBoardBinding  {

    /**
     * Describes the layouts included under the slot-1 view; it is sized 37 so it covers every slot
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Six copies of one shimmer layout are included under slot 1 and land in slots 5 through
        // 10. The three arrays must stay index-aligned, so slot 5 takes the first name and layout
        // resource and slot 10 takes the sixth.
        sIncludes.setIncludes(1
            , new String[] {"item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer", "item_doubts_my_question_shimmer"}
            , new int[] {5, 6, 7, 8, 9, 10}
            , new int[] {com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer, com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer});
        // Maps each view resource id to its slot. Slots 3 and 4 are included layouts listed here
        // only by id, so mapBindings stores their raw views and the constructor wraps them itself.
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
     * Slot-1 container that parents the six shimmer includes; it has no id entry, so this field is
     * the way to reach it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for slots 5 to 10. Each is registered as contained, and every invalidate,
     * pending-check, lifecycle and execute call on this binding is forwarded to all six.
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
     * mapBindings walks the tree under root and returns a 37-slot array, indexed by the numbers in
     * the two static tables, which the private constructor then unpacks.
     */
    public FragmentDoubtsMainDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 4 can be null when those included views are absent, so they are bound only when
     * present and are otherwise passed on as null.
     */
    private FragmentDoubtsMainDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which matches onFieldChange never
        // reporting a change. Each later argument casts one slot, so a view whose type changes in
        // the layout needs its cast changed here.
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
        // Resets the root's tag so that setRootTag below can store this binding on it; swapping
        // the two steps would leave the root without its binding.
        this.maincoordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 already holds an inflated binding rather than a view because it is listed in
        // sIncludes, so it is cast directly.
        this.mboundView11 = (com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBinding) bindings[5];
        // Makes this binding the child's container, so the child's rebinds are driven by this
        // object's executeBindings.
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
        // Runs last, after every child field is assigned, because it calls into all six children
        // and then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag used here. It replaces the all-ones starting value, and
        // executeBindings sets it back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before the rebind request so that the scheduled pass finds them
        // dirty too.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Schedules the pass that ends in executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Returns true when this binding's flag is set or any child still has work, checking children
     * in slot order and stopping at the first hit; it returns false only when all seven are clean.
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
     * Hands the same owner to all six shimmer children so their lifecycle-aware bindings follow
     * the owner set on this binding.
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
     * No variables are held, so nothing is stored and every id, known or not, is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll and hasPendingBindings. This
        // binding sets no views of its own, so what remains is the children's work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in slot order, 5 through 10.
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
