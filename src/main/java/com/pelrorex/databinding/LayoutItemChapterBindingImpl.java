/*
 * Builds the chapter item binding from an inflated view tree. The static table gives each of ten
 * view IDs a slot, and mapBindings fills an eleven-entry array. The private constructor casts
 * slots 1 to 10 into the typed fields of the parent class, while slot 0 is kept as the root view
 * group. With no variables or observed fields, rebinding only moves the dirty flags: invalidateAll
 * sets one bit and executeBindings clears it.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class LayoutItemChapterBindingImpl extends LayoutItemChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the parent constructor's view arguments. For example,
        // customProgress at slot 1 becomes its first view argument.
        sViewsWithIds.put(R.id.customProgress, 1);
        sViewsWithIds.put(R.id.image_next, 2);
        sViewsWithIds.put(R.id.key, 3);
        sViewsWithIds.put(R.id.levelCompleted, 4);
        sViewsWithIds.put(R.id.multiProgress, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.textViewIndex, 7);
        sViewsWithIds.put(R.id.textViewPercentValue, 8);
        sViewsWithIds.put(R.id.textviewDetails, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus the ten mapped IDs, so topLayout at slot 10 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no change report leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor lowers it to 0x1, and executeBindings lowers it
     * to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
