/*
 * Concrete binding for the sender item layout. It finds five id-bearing views under a
 * ConstraintLayout root, passes them to the base constructor, and tracks pending work in a
 * dirty-flag word. The constructor marks the binding dirty and requests a rebind. executeBindings
 * clears the flags without writing to any view, and setItem stores the model without scheduling a
 * rebind.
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
public class AiItemLayoutSenderBindingImpl extends AiItemLayoutSenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5 and slot 0 holds the root, so mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSenderImage, 1);
        sViewsWithIds.put(R.id.tv_sender_message_wv, 2);
        sViewsWithIds.put(R.id.tv_sender_message, 3);
        sViewsWithIds.put(R.id.tv_sender_time, 4);
        sViewsWithIds.put(R.id.txtMsgStatus, 5);
    }
    /**
     * Every bit is set initially, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout boundRootLayout;

    public AiItemLayoutSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AiItemLayoutSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields. Argument order differs from slot order: the MathView is
        // in slot 2 and tvSenderMessage in slot 3, but tvSenderMessage is passed first.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (MathView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root for later lookup
        // from the view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and a nonzero word simply means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except item; a non-AIDataModel value throws ClassCastException
        // at the cast, while null is accepted.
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
        // Sets no dirty bit and makes no requestRebind call, so views stay as they are.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings;
            // nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
}
