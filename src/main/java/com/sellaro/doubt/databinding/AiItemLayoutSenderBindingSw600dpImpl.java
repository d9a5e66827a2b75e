/*
 * A second concrete binding for the sender item layout, written against the same abstract class
 * and with the same id-to-slot table, slot count and constructor wiring as
 * AiItemLayoutSenderBindingImpl. Callers holding an AiItemLayoutSenderBinding therefore see the
 * same five view fields whichever of the two they get. Construction marks it dirty and requests a
 * rebind, executeBindings only clears the flags, and setItem keeps the model without refreshing
 * views.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sellaro.doubt.BR;
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

import katex.hourglass.in.mathlib.MathView;

/**
 * B'coz of binding this .java file is created do not modify
 */
public class AiItemLayoutSenderBindingSw600dpImpl extends AiItemLayoutSenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow this table and slot 0 is the root, so mapBindings needs 6 slots; the
        // table must stay in step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSenderImage, 1);
        sViewsWithIds.put(R.id.tv_sender_message_wv, 2);
        sViewsWithIds.put(R.id.tv_sender_message, 3);
        sViewsWithIds.put(R.id.tv_sender_time, 4);
        sViewsWithIds.put(R.id.txtMsgStatus, 5);
    }
    /**
     * All bits set at start, so pending work is reported before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout boundRootLayout;

    public AiItemLayoutSenderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AiItemLayoutSenderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields. The MathView comes from slot 2 and tvSenderMessage from
        // slot 3, though tvSenderMessage is the earlier argument.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (MathView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone 0x2 bit; any nonzero value means a pass is due.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled, and any other id returns false; a wrongly typed value fails
        // at the cast, while null is stored as is.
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
        // Neither marks a bit dirty nor calls requestRebind, so the views are not refreshed.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags under the shared lock; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
