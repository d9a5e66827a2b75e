/*
 * Fills the chat fragment binding from an inflated view tree. mapBindings walks the tree into a
 * 10-slot array using the static id-to-slot table, and the private constructor passes slots 1 to 9
 * to the superclass in order. A single dirty-flag word, guarded by the instance lock, tracks
 * whether a bind pass is pending. Because no variables or observable fields exist, executeBindings
 * only resets that word.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class FragmentNewChatFragmentBindingImpl extends FragmentNewChatFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the nine views take slots 1 to 9. That is why the array
        // size passed to mapBindings is 10; adding a view needs an entry here, a larger size and a
        // matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 1);
        sViewsWithIds.put(R.id.inputTextContainer, 2);
        sViewsWithIds.put(R.id.ivActionBack, 3);
        sViewsWithIds.put(R.id.ivBtnSend, 4);
        sViewsWithIds.put(R.id.ivChatLoading, 5);
        sViewsWithIds.put(R.id.ivChatLoadingFirst, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.rvChat, 8);
        sViewsWithIds.put(R.id.text_content, 9);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentNewChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id missing from the inflated tree leaves its slot null, and that null is passed
        // straight to the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; 0 observable fields matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the whole layout is bound as one unit.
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
        // No variable id is accepted, so callers cannot set data on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones from field initialization until the constructor's invalidateAll sets it to
     * 0x1L; hasPendingBindings treats any set bit as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
