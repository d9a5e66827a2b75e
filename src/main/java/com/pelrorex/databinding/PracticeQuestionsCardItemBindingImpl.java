/*
 * Implements the practice_questions_card_item binding. A static table maps each view ID in the
 * layout to a slot index. The public constructor has mapBindings walk the inflated tree and fill a
 * 27-slot array, with slot 0 holding the root RelativeLayout and slots 1–26 the IDs listed below.
 * The private constructor then casts each slot into the parent's fields. No variables or observed
 * fields are handled, so the dirty-flag cycle uses a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.pelrorex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.R;

public class PracticeQuestionsCardItemBindingImpl extends PracticeQuestionsCardItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null and resolves only the IDs in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is a view's resource ID and the value is its slot in the bindings array. Slot 0
        // is used for the root, which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.nestedScrollableHost, 15);
        sViewsWithIds.put(R.id.solutionTv, 16);
        sViewsWithIds.put(R.id.videoSolutions_layout, 17);
        sViewsWithIds.put(R.id.thumbnail_imageView, 18);
        sViewsWithIds.put(R.id.questionId_textView, 19);
        sViewsWithIds.put(R.id.stats, 20);
        sViewsWithIds.put(R.id.attempts, 21);
        sViewsWithIds.put(R.id.per_got_right, 22);
        sViewsWithIds.put(R.id.bottomLayout, 23);
        sViewsWithIds.put(R.id.buttonPrevious, 24);
        sViewsWithIds.put(R.id.centerGuideLine, 25);
        sViewsWithIds.put(R.id.buttonNext, 26);
    }
    /**
     * Holds the root RelativeLayout from slot 0, kept here because the parent class has no field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all 64 bits set, so hasPendingBindings would report true; invalidateAll in the
     * constructor then sets the value to exactly 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PracticeQuestionsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at 0 plus the 26 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PracticeQuestionsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Slots are passed in the
        // parent's field-name order, not slot order. For example, the first argument, attempts,
        // comes from slot 21 because R.id.attempts maps to 21 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.pelrorex.utils.NestedScrollableHost) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.webkit.WebView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried when it was inflated. setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so plain assignment is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            // Right after construction the flags equal 1, so this returns true until the rebind
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect here; no view is updated during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
