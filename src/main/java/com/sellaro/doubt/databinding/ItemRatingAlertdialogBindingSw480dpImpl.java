/*
 * Binds the rating dialog layout to ItemRatingAlertdialogBinding with no variables or observed
 * fields. mapBindings fills a nine-slot array from the root and the id table, and the private
 * constructor casts slots 1 to 8 into the base class's view fields. It keeps slot 0 as the root
 * and ends by scheduling a rebind. mDirtyFlags is the shared state that invalidateAll,
 * hasPendingBindings and executeBindings pass between them under a lock on this.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class ItemRatingAlertdialogBindingSw480dpImpl extends ItemRatingAlertdialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index example: R.id.lblRatingTitle maps to 5, so bindings[5] becomes the third TextView
        // handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFeedBackGif, 1);
        sViewsWithIds.put(R.id.ivRatingClose, 2);
        sViewsWithIds.put(R.id.lblIsYourDoubtSolved, 3);
        sViewsWithIds.put(R.id.lblRatingDesc, 4);
        sViewsWithIds.put(R.id.lblRatingTitle, 5);
        sViewsWithIds.put(R.id.llRatingFeedBack, 6);
        sViewsWithIds.put(R.id.tvNegativeRating, 7);
        sViewsWithIds.put(R.id.tvPositiveRating, 8);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemRatingAlertdialogBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRatingAlertdialogBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.sellaro.doubt.utils.progressbutton.ProgressButton) bindings[8]
            );
        // Slot 0 is the layout root; clearing its tag removes the marker data binding puts on
        // layout roots.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on that view finds it.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The instance initializer runs right after super(...) returns, so
     * invalidateAll in the constructor then narrows it to 0x1 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
