/*
 * Concrete binding for row_chat_details: it gathers the layout's views into an array once, passes
 * them to the parent constructor, and then manages a single dirty flag. setVariable stores
 * nothing, onFieldChange never asks for a rebind, and executeBindings only clears the flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public class RowChatDetailsBindingImpl extends RowChatDetailsBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_thread, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.txtMsgStatus, 4);
        sViewsWithIds.put(R.id.lyt_image, 5);
        sViewsWithIds.put(R.id.image_content, 6);
        sViewsWithIds.put(R.id.txtImageTime, 7);
        sViewsWithIds.put(R.id.imgStatus, 8);
        sViewsWithIds.put(R.id.lyt_Solutions, 9);
        sViewsWithIds.put(R.id.llSolutions, 10);
        sViewsWithIds.put(R.id.txtSolution, 11);
        sViewsWithIds.put(R.id.tvSolutions, 12);
        sViewsWithIds.put(R.id.txtSolutionTime, 13);
        sViewsWithIds.put(R.id.solutionMsgStatus, 14);
        sViewsWithIds.put(R.id.clickEvent, 15);
        sViewsWithIds.put(R.id.rating, 16);
        sViewsWithIds.put(R.id.ratingTitle, 17);
        sViewsWithIds.put(R.id.rgVote, 18);
        sViewsWithIds.put(R.id.rbDown, 19);
        sViewsWithIds.put(R.id.rbUp, 20);
    }

    public RowChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: slot 0 plus the 20 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RowChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no fields are observed. Each cast takes the slot that
        // sViewsWithIds gave that view; for example, R.id.clickEvent maps to 15, so bindings[15]
        // becomes clickEvent. Slot 0 becomes lytParent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // lytParent's tag is cleared, and the root is then tagged with this binding so that a
        // later bind on the same root can find it.
        this.lytParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flag is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones once the superclass constructor returns; the constructor's invalidateAll
     * call then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
