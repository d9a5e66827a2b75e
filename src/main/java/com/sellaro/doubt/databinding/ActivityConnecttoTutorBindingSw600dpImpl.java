/*
 * Binds this connect-to-tutor layout variant and exposes 25 id-mapped views and one included
 * item_no_suggestions layout through the base class fields. mapBindings walks the root once into a
 * 27-slot array: slot 0 is the root, slots 1 to 25 are the views listed in sViewsWithIds, and slot
 * 26 is the included binding. The include is registered as contained, and it is invalidated,
 * checked for pending work and executed together with this binding. No variables or observed
 * fields exist, so executeBindings only clears the mask and runs the include.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class ActivityConnecttoTutorBindingSw600dpImpl extends ActivityConnecttoTutorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 27 equals the slot count passed to mapBindings below, so the include index
        // 26 fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits directly under slot 0, the root, and its binding goes into slot 26,
        // inflated from R.layout.item_no_suggestions.
        sIncludes.setIncludes(0,
            new String[] {"item_no_suggestions"},
            new int[] {26},
            new int[] {R.layout.item_no_suggestions});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a fixed slot, and these slot numbers must match the indices
        // read in the constructor's super call.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapse_toolbar, 3);
        sViewsWithIds.put(R.id.connect_icon, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.headerlayout, 6);
        sViewsWithIds.put(R.id.llConnect, 7);
        sViewsWithIds.put(R.id.llSubjects, 8);
        sViewsWithIds.put(R.id.mBtnConnectToTutor, 9);
        sViewsWithIds.put(R.id.mQuestionImage, 10);
        sViewsWithIds.put(R.id.mQuestionText, 11);
        sViewsWithIds.put(R.id.mRlQuestionContainer, 12);
        sViewsWithIds.put(R.id.mSubjectIcon, 13);
        sViewsWithIds.put(R.id.mivBack, 14);
        sViewsWithIds.put(R.id.rlBottomCard, 15);
        sViewsWithIds.put(R.id.rlContainer, 16);
        sViewsWithIds.put(R.id.rlTypes, 17);
        sViewsWithIds.put(R.id.rvQBSuggestion, 18);
        sViewsWithIds.put(R.id.shimmer_ctot_view_container, 19);
        sViewsWithIds.put(R.id.toolbarLayout1, 20);
        sViewsWithIds.put(R.id.tvConnecttoTutor, 21);
        sViewsWithIds.put(R.id.tvLabelMatchedSuggestions, 22);
        sViewsWithIds.put(R.id.tvLabelYourQuestion, 23);
        sViewsWithIds.put(R.id.tvStudentCount, 24);
        sViewsWithIds.put(R.id.tvSubjectName, 25);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityConnecttoTutorBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 27, so slot 26 exists for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityConnecttoTutorBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the include
        // binding from slot 26 is passed between slots 6 and 7. Reordering either list would cast
        // or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.sellaro.doubt.databinding.ItemNoSuggestionsBinding) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll below calls into inNoSuggestions, so it must already have been assigned by
        // the super call when it is linked here as a contained binding.
        setContainedBinding(this.inNoSuggestions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, so one rebind refreshes both layouts.
        inNoSuggestions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own mask is zero.
        if (inNoSuggestions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's own mask has been cleared.
        executeBindingsOn(inNoSuggestions);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
