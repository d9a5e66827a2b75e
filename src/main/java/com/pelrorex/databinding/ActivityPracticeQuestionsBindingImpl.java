/*
 * Concrete binding for activity_practice_questions. Two static tables tell mapBindings where each
 * view goes: slot 0 is the root, slot 1 is the included practice_toolbar, and slots 2 to 4 are the
 * views with ids. The constructor casts each array entry into its field. The layout has no
 * variables, so the work here is tracking in mDirtyFlags, under synchronized(this), whether the
 * toolbar needs rebinding. Invalidation, the lifecycle owner and execution are forwarded to the
 * toolbar.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrorex.BR;
import com.pelrorex.R;

public class ActivityPracticeQuestionsBindingImpl extends ActivityPracticeQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains one include, the practice_toolbar layout, which is mapped to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"practice_toolbar"},
            new int[] {1},
            new int[] {R.layout.practice_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.slider_dots, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivityPracticeQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[5] filled from both tables, which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (PracticeToolbarBinding) bindings[1]
            , (ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Starts the first binding pass. The flags stay at 0x2 until executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, which drops a pending toolbar
                // bit (0x1). The toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // The toolbar is asked only when this binding's own flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((PracticeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(PracticeToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar dirty. For example, flags of 0
        // become 0x1, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
