/*
 * Concrete practice-question binding. A static table maps nineteen view ids to slots 1 through 19,
 * mapBindings fills a twenty-slot array from the root, and the constructor casts each slot into
 * the parent's fields in parameter order. No variables exist, so setVariable and onFieldChange
 * reject everything. executeBindings merely clears the pending flag set by invalidateAll.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ViewholderPracticeQuestionItemLayoutBindingImpl extends ViewholderPracticeQuestionItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the mapped views start at 1. Each slot number must equal
        // the bindings index cast for the matching parameter in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardTv, 1);
        sViewsWithIds.put(R.id.completedIv, 2);
        // The id content_title fills slot 3, which the constructor casts into the contentTitle
        // field.
        sViewsWithIds.put(R.id.content_title, 3);
        sViewsWithIds.put(R.id.customProgress, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.indexTv, 6);
        sViewsWithIds.put(R.id.mathView, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.parentLayout, 10);
        sViewsWithIds.put(R.id.progress, 11);
        // The id recycler_view_rec fills slot 12, which becomes the recyclerViewRec field.
        sViewsWithIds.put(R.id.recycler_view_rec, 12);
        sViewsWithIds.put(R.id.textViewIndex, 13);
        sViewsWithIds.put(R.id.textviewProgress, 14);
        sViewsWithIds.put(R.id.thumbnail, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.topLayout, 17);
        sViewsWithIds.put(R.id.viewAllArrow, 18);
        sViewsWithIds.put(R.id.viewAllTv, 19);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ViewholderPracticeQuestionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus nineteen mapped views, covering indices 0 through 19. A smaller
        // count would put bindings[19] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewholderPracticeQuestionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Casts run from bindings[1] (cardTv) to bindings[19] (viewAllTv),
        // matching the parent's parameter list one for one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's tag is cleared, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only bit in use. Any nonzero value keeps hasPendingBindings true.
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
        // false tells the caller that no variable id is recognised here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so the binding stops reporting pending work.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones once super returns, then 0x1L after invalidateAll in the constructor. Both values
     * count as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
