/*
 * Concrete binding for the select-subject item layout: it locates the card and the list by id,
 * passes them to the base constructor, and keeps a dirty-flag word for the rebind cycle. The
 * constructor marks the binding dirty and requests a rebind. executeBindings only resets the
 * flags, and setItem records the model without scheduling anything, so the item is held but not
 * shown through this class.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sellaro.doubt.BR;
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * B'coz of binding this .java file is created do not modify
 */
public class AiItemLayoutSelectSubjectBindingImpl extends AiItemLayoutSelectSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the card and the list; slot 0 is the root, so mapBindings needs 3
        // slots.
        sViewsWithIds.put(R.id.ll_subject, 1);
        sViewsWithIds.put(R.id.rvSubject, 2);
    }
    /**
     * All bits set at start, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout boundRootLayout;

    public AiItemLayoutSelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AiItemLayoutSelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields (count 0). bindings[1] is the card and bindings[2] the
        // list, matching the table above.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 is the layout root; the cast requires it to be a ConstraintLayout.
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x2 is the only bit this class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the item id and returns false otherwise; a value of the wrong type fails at
        // the cast, while null is stored.
        if (BR.item == variableId) {
            setItem((AIDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AIDataModel Item) {
        // No dirty bit and no requestRebind, so the new item does not trigger a view refresh.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock shared with invalidateAll; no view content
            // changes.
            mDirtyFlags = 0;
        }
    }
}
