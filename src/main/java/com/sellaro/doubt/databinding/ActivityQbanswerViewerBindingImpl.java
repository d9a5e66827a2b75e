/*
 * Maps the activity_qbanswer_viewer layout's view tree into 37 numbered slots and hands them to
 * the parent binding's constructor. The layout has no binding variables, so this class does not
 * bind any data of its own. Its work is to tie three included layouts into this binding's
 * lifecycle. Their invalidation, pending-state checks, lifecycle owner and execution all go
 * through this class. A bitmask of dirty flags records what still needs rebinding: bit 0x1 is
 * qbError, 0x2 is inDoubtSolved and 0x4 is a full invalidation.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.BR;

public class ActivityQbanswerViewerBindingImpl extends ActivityQbanswerViewerBinding  {

    /**
     * Describes the included layouts: for each parent slot, the include's name, the slot it fills
     * and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 is the size of the slot array, slots 0 to 36, and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root view in slot 0 hosts doubts_server_error, whose binding lands in slot 5 and is
        // later cast to qbError.
        sIncludes.setIncludes(0, 
            new String[] {"doubts_server_error"},
            new int[] {5},
            new int[] {com.sellaro.doubt.R.layout.doubts_server_error});
        sIncludes.setIncludes(1, 
            new String[] {"activity_qbanswer_viewer_shimmer"},
            new int[] {3},
            new int[] {com.sellaro.doubt.R.layout.activity_qbanswer_viewer_shimmer});
        // The view in slot 2, which becomes clQbContainer, hosts item_doubt_solved, whose binding
        // fills slot 4 and becomes inDoubtSolved.
        sIncludes.setIncludes(2, 
            new String[] {"item_doubt_solved"},
            new int[] {4},
            new int[] {com.sellaro.doubt.R.layout.item_doubt_solved});
        // Views found by resource id go to fixed slots. For example, R.id.guideline4 goes to slot
        // 36 here, so bindings[36] is cast to Guideline below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellaro.doubt.R.id.actionBar, 6);
        sViewsWithIds.put(com.sellaro.doubt.R.id.ivActionBack, 7);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvStudentCount, 8);
        sViewsWithIds.put(com.sellaro.doubt.R.id.shimmerQBAnswerViewer, 9);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlQuestionText, 10);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mQuestionText, 11);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rvQbOptions, 12);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llExplanation, 13);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvLabelExplanation, 14);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvQbAnswerDifficulty, 15);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlExplanationContainer, 16);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mExplanation, 17);
        sViewsWithIds.put(com.sellaro.doubt.R.id.lineView, 18);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvChapterLabel, 19);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvQbAnswerChapter, 20);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mTvTopicLabel, 21);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvQbAnswerTopic, 22);
        sViewsWithIds.put(com.sellaro.doubt.R.id.qbAnswerLayout, 23);
        sViewsWithIds.put(com.sellaro.doubt.R.id.ivIconLabel, 24);
        sViewsWithIds.put(com.sellaro.doubt.R.id.thanksForFeedback, 25);
        sViewsWithIds.put(com.sellaro.doubt.R.id.mLabelSuggestion, 26);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llYesOptions, 27);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlYesSolved, 28);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvDoubtYes, 29);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvAnswerNotYet, 30);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llConnectOptions, 31);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlConnecttotutor, 32);
        sViewsWithIds.put(com.sellaro.doubt.R.id.connect_icon, 33);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvDoubtConnecttotutor, 34);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvExploreOptions, 35);
        sViewsWithIds.put(com.sellaro.doubt.R.id.guideline4, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The shimmer include's binding is kept private, since the parent class has no public field
     * for it; it is still invalidated, executed and given the lifecycle owner along with the other
     * two.
     */
    @Nullable
    private final com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding mboundView3;

    /**
     * mapBindings walks the view tree once and fills a 37-entry array from sIncludes and
     * sViewsWithIds; the private constructor then reads from that array.
     */
    public ActivityQbanswerViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityQbanswerViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, qbError and inDoubtSolved, numbered 0 and
        // 1 in onFieldChange. Each slot is cast to the type the parent constructor expects, so a
        // slot number that is wrong here would fail with a ClassCastException at construction.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.sellaro.doubt.databinding.ItemDoubtSolvedBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.sellaro.doubt.databinding.DoubtsServerErrorBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tag that mapBindings used to find this view, which has no id of its
        // own but hosts an include.
        this.clQbContainer.setTag(null);
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are passed up to this binding instead of being scheduled by the child.
        setContainedBinding(this.inDoubtSolved);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.qbError);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        inDoubtSolved.setLifecycleOwner(lifecycleOwner);
        qbError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQbError((com.sellaro.doubt.databinding.DoubtsServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeInDoubtSolved((com.sellaro.doubt.databinding.ItemDoubtSolvedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQbError(com.sellaro.doubt.databinding.DoubtsServerErrorBinding QbError, int fieldId) {
        // Only a change to the whole child object (BR._all) marks bit 0x1; any other field id is
        // ignored and reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDoubtSolved(com.sellaro.doubt.databinding.ItemDoubtSolvedBinding InDoubtSolved, int fieldId) {
        // As with qbError, only BR._all counts, and it sets bit 0x2.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(inDoubtSolved);
        executeBindingsOn(qbError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qbError
        flag 1 (0x2L): inDoubtSolved
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
