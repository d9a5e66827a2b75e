/*
 * Builds the concrete binding for activity_feedback_flashdesk by mapping view ids to slots in a
 * 25-entry array. Slots 1 to 24 go to the base constructor in field order, and slot 0 is kept
 * privately as the root. There are no variables or observable fields, so all binding state is one
 * dirty flag. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ActivityFeedbackFlashdeskBindingImpl extends ActivityFeedbackFlashdeskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left out because
        // the root occupies it, so the mapped slots run from 1 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonQuit, 1);
        sViewsWithIds.put(R.id.buttonStart, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.currentTopicNameTv, 4);
        sViewsWithIds.put(R.id.dotTV, 5);
        sViewsWithIds.put(R.id.gotToOnlineLayout, 6);
        sViewsWithIds.put(R.id.happyIv, 7);
        sViewsWithIds.put(R.id.levelCompletedTv, 8);
        sViewsWithIds.put(R.id.levelTv, 9);
        sViewsWithIds.put(R.id.llNextTopic, 10);
        sViewsWithIds.put(R.id.multiProgress, 11);
        sViewsWithIds.put(R.id.nextFlashcardsCount, 12);
        sViewsWithIds.put(R.id.nextSubOrTopicNameTV, 13);
        sViewsWithIds.put(R.id.okIv, 14);
        sViewsWithIds.put(R.id.practiceInfo, 15);
        sViewsWithIds.put(R.id.practiceLayout, 16);
        sViewsWithIds.put(R.id.progress1, 17);
        sViewsWithIds.put(R.id.progress2, 18);
        sViewsWithIds.put(R.id.progress3, 19);
        sViewsWithIds.put(R.id.progress4, 20);
        sViewsWithIds.put(R.id.sadIv, 21);
        sViewsWithIds.put(R.id.textviewSubTitle, 22);
        sViewsWithIds.put(R.id.topicLevelTv, 23);
        sViewsWithIds.put(R.id.userGreetingTv, 24);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityFeedbackFlashdeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the root slot plus the 24 mapped ids; it must be at least the highest
        // slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackFlashdeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the class
        // of the view in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Removes the mapping tag from the root once the array has been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single binding bit as dirty; requestRebind then schedules a later pass
            // that runs executeBindings.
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
        // No variable id is recognised, so every call reports that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions and so no
            // view is changed here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
