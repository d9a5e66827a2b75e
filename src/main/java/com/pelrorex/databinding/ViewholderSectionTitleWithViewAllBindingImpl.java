/*
 * Finds the four views of the section title layout and passes them to the abstract parent,
 * treating the root itself as sectionLayout. Because the layout declares no variables or
 * observable fields, its dirty flag is only set by invalidateAll and cleared by executeBindings,
 * and no view content is ever written.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public class ViewholderSectionTitleWithViewAllBindingImpl extends ViewholderSectionTitleWithViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the child views. The root fills slot 0 without an entry here, and all
        // indices stay below the count of 4.
        sViewsWithIds.put(R.id.content_title, 1);
        sViewsWithIds.put(R.id.viewAllTv, 2);
        sViewsWithIds.put(R.id.viewAllArrow, 3);
    }

    public ViewholderSectionTitleWithViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSectionTitleWithViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so sectionLayout and getRoot() are the same view. Each other
        // index follows sViewsWithIds, for example viewAllTv at 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the root's layout marker tag before setRootTag stores this binding on the root
        // for later lookup.
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking bit 0 stale makes requestRebind schedule one executeBindings pass.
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
            // No variables exist, so any id returns true without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
