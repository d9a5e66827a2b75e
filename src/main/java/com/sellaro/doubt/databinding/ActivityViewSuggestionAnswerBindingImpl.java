/*
 * Binds the suggestion answer viewer layout and exposes 18 id-mapped views and an included
 * doubts_server_error layout through the base class fields. mapBindings fills a 20-slot array:
 * slot 0 is the root, slots 1 to 18 hold the views in sViewsWithIds, and slot 19 holds the
 * include's binding. The include is set as a contained binding and follows this binding through
 * invalidateAll, hasPendingBindings and executeBindings, so one rebind covers both. No variables
 * are declared, so setVariable rejects every id and executeBindings only clears the mask before
 * running the include.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class ActivityViewSuggestionAnswerBindingImpl extends ActivityViewSuggestionAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 20 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The error layout is included directly under the root, and its binding is stored in slot
        // 19.
        sIncludes.setIncludes(0,
            new String[] {"doubts_server_error"},
            new int[] {19},
            new int[] {R.layout.doubts_server_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.clQbContainer, 2);
        sViewsWithIds.put(R.id.ivActionBack, 3);
        sViewsWithIds.put(R.id.lineView, 4);
        sViewsWithIds.put(R.id.llExplanation, 5);
        sViewsWithIds.put(R.id.mExplanation, 6);
        sViewsWithIds.put(R.id.mQuestionText, 7);
        sViewsWithIds.put(R.id.mTvTopicLabel, 8);
        sViewsWithIds.put(R.id.rlExplanationContainer, 9);
        sViewsWithIds.put(R.id.rlQuestionText, 10);
        sViewsWithIds.put(R.id.rvQbOptions, 11);
        sViewsWithIds.put(R.id.shimmerQBAnswerViewer, 12);
        sViewsWithIds.put(R.id.tvChapterLabel, 13);
        sViewsWithIds.put(R.id.tvLabelExplanation, 14);
        sViewsWithIds.put(R.id.tvQbAnswerChapter, 15);
        sViewsWithIds.put(R.id.tvQbAnswerDifficulty, 16);
        sViewsWithIds.put(R.id.tvQbAnswerTopic, 17);
        sViewsWithIds.put(R.id.tvStudentCount, 18);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityViewSuggestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityViewSuggestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 19, the include, is
        // passed after slot 8 and before slot 9. Slots 6 and 7 are both WebViews, so the casts
        // would not catch a swap between them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sellaro.doubt.databinding.DoubtsServerErrorBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow the super call, which assigns qbError, because the invalidateAll below
        // calls into it.
        setContainedBinding(this.qbError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included error layout dirty so the requested rebind refreshes it too.
        qbError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding reported as pending even when mDirtyFlags
        // is 0.
        if (qbError.hasPendingBindings()) {
            return true;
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
        // Executes the include after this binding's own mask has been cleared.
        executeBindingsOn(qbError);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
