/*
 * Binds the subjects screen layout to typed view references, with no data variables. The public
 * constructor walks the inflated tree once through mapBindings, which fills a 23-slot array: slot
 * 0 is the root ViewGroup and slots 1 to 22 come from the ID table built in the static block. The
 * private constructor casts each slot into the superclass fields, then tags the root and marks the
 * binding dirty. With no variables or observed fields, executeBindings only clears the dirty
 * flags.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ActivitySubjectsBindingImpl extends ActivitySubjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to the slot it fills in the bindings array, and each slot must match
        // the cast in the private constructor. For example, R.id.recycler_view goes to slot 14,
        // which is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.backTextview, 3);
        sViewsWithIds.put(R.id.bookSolutionViewPager, 4);
        sViewsWithIds.put(R.id.bookWiseSolution_layout, 5);
        sViewsWithIds.put(R.id.close_dialog, 6);
        sViewsWithIds.put(R.id.copyCouponImage, 7);
        sViewsWithIds.put(R.id.dotsTabLayout, 8);
        sViewsWithIds.put(R.id.exploreChapterButton, 9);
        sViewsWithIds.put(R.id.getSubscriptionButton, 10);
        sViewsWithIds.put(R.id.getSubscriptionCard, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.progressLayout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.searchIv, 15);
        sViewsWithIds.put(R.id.subjectLayout, 16);
        sViewsWithIds.put(R.id.textviewDetails, 17);
        sViewsWithIds.put(R.id.textviewSubject, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.transparentIcon, 20);
        sViewsWithIds.put(R.id.youCanUnlockMoreCard, 21);
        sViewsWithIds.put(R.id.youCanUnlockMoreText, 22);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivitySubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 covers the root in slot 0 plus the 22 IDs registered above. It must
        // exceed every slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange handles none.
        // Slot 13 is wrapped in a ProgressLayoutBinding when that view was found, and is passed as
        // null when it was not.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (bindings[13] != null) ? com.pelrorex.databinding.ProgressLayoutBinding.bind((View) bindings[13]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is enough because nothing is bound. requestRebind schedules the
            // pass that calls executeBindings.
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
        // No layout variables exist, so every variable ID is reported as not handled.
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
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
