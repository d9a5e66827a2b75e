/*
 * Binds a second variant of the doubts main fragment layout, with an id table, slot count and cast
 * sequence identical to FragmentDoubtsMainBindingImpl, so both classes fill the same
 * FragmentDoubtsMainBinding fields. mapBindings walks the tree once into a 30-entry array, the
 * private constructor turns slots 1 to 29 into typed views, and the root in slot 0 is tagged with
 * this binding. A single dirty flag, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings. Since the layout has no variables, executing a rebind
 * only resets that flag.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class FragmentDoubtsMainBindingSw480dpImpl extends FragmentDoubtsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 belongs to the root. The private constructor
        // reads the same indices; for example, R.id.toolbarLayout1 at 25 is cast to Toolbar.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.clToolbar, 2);
        sViewsWithIds.put(R.id.clTypes, 3);
        sViewsWithIds.put(R.id.collapse_toolbar, 4);
        sViewsWithIds.put(R.id.container, 5);
        // in_no_question and in_nobookmarks occupy slots 6 and 7. They are later passed to their
        // own binding classes rather than cast.
        sViewsWithIds.put(R.id.in_no_question, 6);
        sViewsWithIds.put(R.id.in_nobookmarks, 7);
        sViewsWithIds.put(R.id.iv_bookmark, 8);
        sViewsWithIds.put(R.id.ivCameraIcon, 9);
        sViewsWithIds.put(R.id.iv_filter, 10);
        sViewsWithIds.put(R.id.ivQuestionIcon, 11);
        sViewsWithIds.put(R.id.ivTextDoubtLock, 12);
        sViewsWithIds.put(R.id.llDoubtsCamera, 13);
        sViewsWithIds.put(R.id.llDoubtsCameraNew, 14);
        sViewsWithIds.put(R.id.llNewUser, 15);
        sViewsWithIds.put(R.id.llText, 16);
        sViewsWithIds.put(R.id.llTextNew, 17);
        sViewsWithIds.put(R.id.mListMain, 18);
        sViewsWithIds.put(R.id.mMainDesc, 19);
        sViewsWithIds.put(R.id.mNestedView, 20);
        sViewsWithIds.put(R.id.maincoordinatorlayout, 21);
        sViewsWithIds.put(R.id.rlTypes, 22);
        sViewsWithIds.put(R.id.rvDoubtMain, 23);
        sViewsWithIds.put(R.id.shimmer_myquestions_view_container, 24);
        sViewsWithIds.put(R.id.toolbarLayout1, 25);
        sViewsWithIds.put(R.id.tvAskaQuestion, 26);
        sViewsWithIds.put(R.id.tvLabelAskAQuestion, 27);
        sViewsWithIds.put(R.id.tvLabelCamera, 28);
        sViewsWithIds.put(R.id.tvLabelMyQuestion, 29);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentDoubtsMainBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 30 entries, the highest slot (29) plus one. The mapping sits in the this(...)
        // argument so that it finishes before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtsMainBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of the matching put call. The two include slots are
        // null-checked before bind, so an absent view yields a null binding field. Direct casts on
        // the other slots throw ClassCastException if a view's type differs from the expected one.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[6] != null) ? com.sellaro.doubt.databinding.ItemNoQuestionBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? com.sellaro.doubt.databinding.ItemNoBookmarksBinding.bind((View) bindings[7]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing and then setting the root tag leaves this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag bit used, because there are no variables or fields to track
            // separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, since this layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
