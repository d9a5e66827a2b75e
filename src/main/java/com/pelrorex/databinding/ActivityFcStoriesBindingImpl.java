/*
 * Concrete binding for activity_fc_stories that holds the included back_toolbar_dark layout as a
 * child binding. mapBindings fills six slots: the root RelativeLayout at 0, the toolbar binding at
 * 1, and four id-mapped views at 2 to 5. The private constructor casts these into the parent's
 * fields. With no variables, the dirty flags cover only a full rebind and whole-object changes
 * reported for the toolbar. Invalidation, pending checks, lifecycle owner and binding execution
 * are all passed on to the toolbar binding.
 */
package com.pelrorex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.BR;
import com.pelrorex.R;

public class ActivityFcStoriesBindingImpl extends ActivityFcStoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds an include tagged back_toolbar_dark, stored at array slot 1
        // and inflated from R.layout.back_toolbar_dark.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"back_toolbar_dark"},
            new int[] {1},
            new int[] {R.layout.back_toolbar_dark});
        // Values pick the bindings index the constructor casts. For example, R.id.view_pager maps
        // to 5, which becomes viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.slider_dots, 3);
        sViewsWithIds.put(R.id.sliderDotsEpoxy, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityFcStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFcStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the toolbar binding. bindings[0], the root, fills rootLayout, so no
        // extra root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (com.pelrorex.databinding.BackToolbarDarkBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tag the layout left on the root before setRootTag links that view to this
        // binding.
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The toolbar is invalidated too, so one pass refreshes
                // both.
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
        // Pending if the toolbar alone has work, even when this binding's flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding shares this binding's lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.pelrorex.databinding.BackToolbarDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.pelrorex.databinding.BackToolbarDarkBinding ToolbarLayout, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. A change to a single property is ignored.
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
        // Flags are reset, then the toolbar's pending bindings run in the same pass.
        synchronized(this) {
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
