/*
 * Binds one screen's inflated view tree to the fields of ActivityQbanswerViewerBinding and passes
 * binding work on to its three included layouts. Two static tables tell mapBindings which of the
 * 37 slots hold included layouts and which hold views found by id. The private constructor then
 * casts those slots into the superclass fields. A long bit mask records pending work: bit 0 for
 * qbError, bit 1 for inDoubtSolved and bit 2 for a full rebind. No variables or expressions are
 * bound here, so executeBindings only clears the mask and runs the child bindings.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.BR;
import com.sellaro.doubt.R;

public class ActivityQbanswerViewerBindingSw600dpImpl extends ActivityQbanswerViewerBinding  {

    /**
     * Describes which slots hold included layouts; it is built once for the class in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 equals the slot count passed to mapBindings: slots 0 to 5 are reached through tags
        // and includes, and slots 6 to 36 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 0 includes the error layout, stored in slot 5. Slot 1 includes the
        // shimmer layout in slot 3, and slot 2 includes the solved-doubt item in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"doubts_server_error"},
            new int[] {5},
            new int[] {R.layout.doubts_server_error});
        sIncludes.setIncludes(1, 
            new String[] {"activity_qbanswer_viewer_shimmer"},
            new int[] {3},
            new int[] {R.layout.activity_qbanswer_viewer_shimmer});
        sIncludes.setIncludes(2, 
            new String[] {"item_doubt_solved"},
            new int[] {4},
            new int[] {R.layout.item_doubt_solved});
        // Maps view ids to slots for views found by id. Each number is the index the constructor
        // casts below; for example actionBar lands in slot 6 and becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 6);
        sViewsWithIds.put(R.id.ivActionBack, 7);
        sViewsWithIds.put(R.id.tvStudentCount, 8);
        sViewsWithIds.put(R.id.shimmerQBAnswerViewer, 9);
        sViewsWithIds.put(R.id.rlQuestionText, 10);
        sViewsWithIds.put(R.id.mQuestionText, 11);
        sViewsWithIds.put(R.id.rvQbOptions, 12);
        sViewsWithIds.put(R.id.llExplanation, 13);
        sViewsWithIds.put(R.id.tvLabelExplanation, 14);
        sViewsWithIds.put(R.id.tvQbAnswerDifficulty, 15);
        sViewsWithIds.put(R.id.rlExplanationContainer, 16);
        sViewsWithIds.put(R.id.mExplanation, 17);
        sViewsWithIds.put(R.id.lineView, 18);
        sViewsWithIds.put(R.id.tvChapterLabel, 19);
        sViewsWithIds.put(R.id.tvQbAnswerChapter, 20);
        sViewsWithIds.put(R.id.mTvTopicLabel, 21);
        sViewsWithIds.put(R.id.tvQbAnswerTopic, 22);
        sViewsWithIds.put(R.id.qbAnswerLayout, 23);
        sViewsWithIds.put(R.id.ivIconLabel, 24);
        sViewsWithIds.put(R.id.thanksForFeedback, 25);
        sViewsWithIds.put(R.id.mLabelSuggestion, 26);
        sViewsWithIds.put(R.id.guideline4, 27);
        sViewsWithIds.put(R.id.llYesOptions, 28);
        sViewsWithIds.put(R.id.tvAnswerNotYet, 29);
        sViewsWithIds.put(R.id.rlYesSolved, 30);
        sViewsWithIds.put(R.id.tvDoubtYes, 31);
        sViewsWithIds.put(R.id.llConnectOptions, 32);
        sViewsWithIds.put(R.id.tvExploreOptions, 33);
        sViewsWithIds.put(R.id.rlConnecttotutor, 34);
        sViewsWithIds.put(R.id.connect_icon, 35);
        sViewsWithIds.put(R.id.tvDoubtConnecttotutor, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // variables
    @Nullable
    private final com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding mboundView3;

    /**
     * mapBindings walks root once and returns the filled slot array, which the private constructor
     * consumes.
     */
    public ActivityQbanswerViewerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityQbanswerViewerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each observed child binding, matching the ids
        // dispatched in onFieldChange. Each slot is cast to the type of its position, so this
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (com.sellaro.doubt.databinding.ItemDoubtSolvedBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.sellaro.doubt.databinding.DoubtsServerErrorBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag mapBindings used to find this view.
        this.clQbContainer.setTag(null);
        // Registering an included binding as contained makes this binding its parent, so a rebind
        // the child requests is routed through here.
        setContainedBinding(this.inDoubtSolved);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slot 3 holds the shimmer include, which has no superclass field and is kept privately
        // here.
        this.mboundView3 = (com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.qbError);
        // Tags root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // This call touches the child bindings, so it must come after all fields are assigned. It
        // replaces the all-ones initial mask with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is written under this lock, the same one used by hasPendingBindings, the change
        // handlers and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so a full rebind here also
        // rebinds every included layout.
        mboundView3.invalidateAll();
        inDoubtSolved.invalidateAll();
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
        // The children are checked only once the own mask is zero; any child with pending work
        // makes the whole tree pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (inDoubtSolved.hasPendingBindings()) {
            return true;
        }
        if (qbError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist here, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each included binding observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        inDoubtSolved.setLifecycleOwner(lifecycleOwner);
        qbError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is qbError and 1 is inDoubtSolved, matching bits 0x1 and 0x2; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQbError((com.sellaro.doubt.databinding.DoubtsServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeInDoubtSolved((com.sellaro.doubt.databinding.ItemDoubtSolvedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQbError(com.sellaro.doubt.databinding.DoubtsServerErrorBinding QbError, int fieldId) {
        // Only a whole-binding change of the child marks it dirty. A single-property change
        // returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDoubtSolved(com.sellaro.doubt.databinding.ItemDoubtSolvedBinding InDoubtSolved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means changes flagged while the children run stay pending for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The order follows the include slots: shimmer, solved-doubt item, error layout.
        executeBindingsOn(mboundView3);
        executeBindingsOn(inDoubtSolved);
        executeBindingsOn(qbError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qbError
        flag 1 (0x2L): inDoubtSolved
        flag 2 (0x4L): all
    flag mapping end*/
}
