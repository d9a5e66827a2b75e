/*
 * Walks the inflated practice topic item hierarchy once, matches view ids to slot numbers and
 * passes the found views to the abstract parent's constructor. The layout declares no variables or
 * observable fields. As a result, the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a dirty flag and never writes to the views.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrorex.R;

public class ViewholderPracticeTopicItemLayoutBindingImpl extends ViewholderPracticeTopicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // numbering starts at 1 and must stay below the count of 15 used below.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.indexCardView, 2);
        sViewsWithIds.put(R.id.textViewIndex, 3);
        sViewsWithIds.put(R.id.key, 4);
        sViewsWithIds.put(R.id.image_next, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.multiProgress, 7);
        sViewsWithIds.put(R.id.progress1, 8);
        sViewsWithIds.put(R.id.progress2, 9);
        sViewsWithIds.put(R.id.progress3, 10);
        sViewsWithIds.put(R.id.progress4, 11);
        sViewsWithIds.put(R.id.levelTv, 12);
        sViewsWithIds.put(R.id.dotTV, 13);
        sViewsWithIds.put(R.id.levelCompletedTv, 14);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ViewholderPracticeTopicItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for every id in sViewsWithIds and returns 15 slots, one per
        // kept view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderPracticeTopicItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, R.id.dotTV maps to
        // 13, so bindings[13] becomes dotTV, the first view argument. A wrong index here puts the
        // wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearProgressIndicator) bindings[8]
            , (LinearProgressIndicator) bindings[9]
            , (LinearProgressIndicator) bindings[10]
            , (LinearProgressIndicator) bindings[11]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clearing the root's layout marker tag and then calling setRootTag stores this binding on
        // the root, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout stale, and requestRebind then schedules
                // executeBindings.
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
            // The layout has no variables, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running bindings only clears the flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
