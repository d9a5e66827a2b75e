/*
 * Binds activity_bstory with no variables or observed fields; its own state is one dirty flag, and
 * it drives the included toolbar binding alongside. The constructor has mapBindings fill an
 * eight-slot array and passes six views and the toolbar to the parent. It then registers the
 * toolbar as contained, tags the root and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings each act on the flag and then on the toolbar, so the two never drift apart.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ActivityBstoryBindingImpl extends ActivityBstoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the six id'd views at 1 to 6, and the toolbar include at 7,
        // declared under the root's slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"back_toolbar_dark"},
            new int[] {7},
            new int[] {R.layout.back_toolbar_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonQuit, 1);
        // The layout id is button_resume while the field is buttonResume; slot 2 links the two.
        sViewsWithIds.put(R.id.button_resume, 2);
        sViewsWithIds.put(R.id.exitMotivation, 3);
        sViewsWithIds.put(R.id.sliderDotsEpoxy, 4);
        sViewsWithIds.put(R.id.textviewSubTitle, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityBstoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBstoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar comes from slot 7 but is the sixth argument, ahead of the pager from slot 6,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelrorex.databinding.BackToolbarDarkBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one before invalidateAll, which also
        // invalidates the toolbar.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full rebind also refreshes the toolbar.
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
        // A pending toolbar counts as pending here even when this binding's own flag is clear.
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
        // Runs the toolbar's pending bindings after clearing the flag, so one pass settles both.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1; any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
