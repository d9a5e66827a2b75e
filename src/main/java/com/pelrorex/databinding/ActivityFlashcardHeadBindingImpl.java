/*
 * Builds the concrete binding for activity_flashcard_head: a root, five id-mapped views, and an
 * included toolbar layout whose binding sits in slot 6. The included binding is linked as a child.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's single dirty
 * flag and then forward to the child.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ActivityFlashcardHeadBindingImpl extends ActivityFlashcardHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the five mapped views and the include. setIncludes places
        // the include under slot 0, the root, with tag name back_toolbar_dark, puts its binding in
        // slot 6, and inflates it from R.layout.back_toolbar_dark.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"back_toolbar_dark"},
            new int[] {6},
            new int[] {R.layout.back_toolbar_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child1, 1);
        sViewsWithIds.put(R.id.dataLayout, 2);
        sViewsWithIds.put(R.id.headcardBg, 3);
        sViewsWithIds.put(R.id.textviewSubTitle, 4);
        sViewsWithIds.put(R.id.textviewTitle, 5);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityFlashcardHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFlashcardHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelrorex.databinding.BackToolbarDarkBinding) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Linking must happen before invalidateAll below, so that the child's rebind request is
        // routed to this binding instead of being scheduled on its own.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar as well, so a full rebind also refreshes the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flag is clear.
        if (toolbarLayout.hasPendingBindings()) {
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
        // Runs the included binding's pass after clearing this flag, so one parent rebind also
        // drains the child.
        executeBindingsOn(toolbarLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
