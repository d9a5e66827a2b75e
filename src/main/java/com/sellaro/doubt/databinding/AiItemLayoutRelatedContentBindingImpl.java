/*
 * Concrete binding for the related-content item layout. It maps six id-bearing child views plus
 * the root into fixed slots, hands the children to the base constructor, and tracks pending work
 * in a dirty-flag word. Construction marks the binding dirty and asks for a rebind.
 * executeBindings then only clears the flags, and setItem stores the model without marking
 * anything dirty, so this class sets no view content from the item.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.BR;
import com.sellaro.doubt.R;
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel;

/**
 * B'coz of binding this .java file is created do not modify
 */
public class AiItemLayoutRelatedContentBindingImpl extends AiItemLayoutRelatedContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root, which is why numbering
        // starts at 1 and mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlText, 1);
        sViewsWithIds.put(R.id.ivReceiverPolygon, 2);
        sViewsWithIds.put(R.id.llReceiverContainer, 3);
        sViewsWithIds.put(R.id.tv_receiver_message, 4);
        sViewsWithIds.put(R.id.tv_receiver_time, 5);
        sViewsWithIds.put(R.id.rcAiDrs, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout boundRootLayout;

    public AiItemLayoutRelatedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array by the table above; for example, the view
        // with R.id.rcAiDrs lands in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AiItemLayoutRelatedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, matching onFieldChange returning false. The casts
        // follow slot order, not argument order: rlText comes from slot 1 but is the fourth view
        // argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so the
        // library can find the binding from the view later.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here; since nothing reads individual bits, any nonzero
                // value just means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because only invalidateAll and
            // the initial value make the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted and any other id returns false. A value that is not
        // an AIDataModel throws ClassCastException at the cast, while null passes through.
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
        // Stores the model only; it neither sets a dirty bit nor calls requestRebind, so no view
        // is refreshed by this call.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll uses, so hasPendingBindings sees a
            // consistent value across threads; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
