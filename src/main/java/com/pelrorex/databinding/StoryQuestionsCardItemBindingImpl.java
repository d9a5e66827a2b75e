/*
 * Concrete binding for story_questions_card_item, with no variables and no observable fields. The
 * public constructor has mapBindings walk the root and fill a 22-slot array: slot 0 holds the
 * root, and sViewsWithIds places each view that has an id at its own slot. The private constructor
 * then passes those slots on to the base class fields. The dirty-flag methods only track whether a
 * rebind is pending, and executeBindings clears that flag without setting anything on any view.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public class StoryQuestionsCardItemBindingImpl extends StoryQuestionsCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 1 to 21 cover every view
        // with an id, and index 0 belongs to the root, which gives the count of 22 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.swipeLinearLayout, 2);
        sViewsWithIds.put(R.id.textviewTitle, 3);
        sViewsWithIds.put(R.id.reportError, 4);
        sViewsWithIds.put(R.id.bookmarkQuestion, 5);
        sViewsWithIds.put(R.id.questionWebView, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.optionsLinearLayout, 8);
        sViewsWithIds.put(R.id.editText_topLayout, 9);
        sViewsWithIds.put(R.id.edittext_integer, 10);
        sViewsWithIds.put(R.id.correctAnsText, 11);
        sViewsWithIds.put(R.id.collapsedLayout, 12);
        sViewsWithIds.put(R.id.expandedLayout, 13);
        sViewsWithIds.put(R.id.dropdown, 14);
        sViewsWithIds.put(R.id.solutionTv, 15);
        sViewsWithIds.put(R.id.stats, 16);
        sViewsWithIds.put(R.id.attempts, 17);
        sViewsWithIds.put(R.id.per_got_right, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.buttonPrevious, 20);
        sViewsWithIds.put(R.id.buttonNext, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StoryQuestionsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one slot for the root plus 21 slots for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoryQuestionsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Each cast reads the slot the table assigned, so attempts comes
        // from bindings[17] because R.id.attempts maps to 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 and must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Leaves the root's plain tag null. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, because it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every write to mDirtyFlags, so the check sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the method keeps nothing and returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and binds nothing, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
