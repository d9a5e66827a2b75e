/*
 * Maps the same activity_qbanswer_viewer layout into 37 slots and passes them to the shared
 * abstract binding. It differs from ActivityQbanswerViewerBindingImpl only in which slot numbers
 * the views with ids from guideline4 onward take. Because the layout declares no variables, the
 * class only coordinates three included bindings: it registers them as contained, forwards
 * invalidation, pending checks and the lifecycle owner to them, and runs them when a rebind
 * executes. Dirty state lives in one long: 0x1 for qbError, 0x2 for inDoubtSolved, and 0x4 for a
 * full invalidation.
 */
package com.sellaro.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellaro.doubt.BR;

public class ActivityQbanswerViewerBindingSw480dpImpl extends ActivityQbanswerViewerBinding  {

    /**
     * Each entry lists, for one parent slot, the include name, the slot its binding takes and its
     * layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 37 slots, numbered 0 to 36; mapBindings must be given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 0, the root, contains doubts_server_error, whose binding is placed in slot 5 and
        // cast to qbError below.
        sIncludes.setIncludes(0, 
            new String[] {"doubts_server_error"},
            new int[] {5},
            new int[] {com.sellaro.doubt.R.layout.doubts_server_error});
        // Slot 1 contains the shimmer include, whose binding goes to slot 3 and is kept in
        // mboundView3.
        sIncludes.setIncludes(1, 
            new String[] {"activity_qbanswer_viewer_shimmer"},
            new int[] {3},
            new int[] {com.sellaro.doubt.R.layout.activity_qbanswer_viewer_shimmer});
        sIncludes.setIncludes(2, 
            new String[] {"item_doubt_solved"},
            new int[] {4},
            new int[] {com.sellaro.doubt.R.layout.item_doubt_solved});
        // Slots for views found by id. Here guideline4 is slot 27 and tvExploreOptions is slot 33,
        // so the constructor casts bindings[27] to Guideline and bindings[33] to the
        // tvExploreOptions TextView.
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
        sViewsWithIds.put(com.sellaro.doubt.R.id.guideline4, 27);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llYesOptions, 28);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvAnswerNotYet, 29);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlYesSolved, 30);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvDoubtYes, 31);
        sViewsWithIds.put(com.sellaro.doubt.R.id.llConnectOptions, 32);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvExploreOptions, 33);
        sViewsWithIds.put(com.sellaro.doubt.R.id.rlConnecttotutor, 34);
        sViewsWithIds.put(com.sellaro.doubt.R.id.connect_icon, 35);
        sViewsWithIds.put(com.sellaro.doubt.R.id.tvDoubtConnecttotutor, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Private reference to the shimmer include's binding, since the parent exposes no field for
     * it; it is driven together with the other two included bindings.
     */
    @Nullable
    private final com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding mboundView3;

    /**
     * mapBindings fills the slot array in one pass over the view tree, guided by sIncludes and
     * sViewsWithIds.
     */
    public ActivityQbanswerViewerBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityQbanswerViewerBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields and the views in the parent's parameter order. For example,
        // connectIcon is read from slot 35 and rlConnecttotutor from slot 34, matching
        // sViewsWithIds. A cast that does not match a slot's real type throws ClassCastException
        // here.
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
        // Removes the marker tag that located this container, which was found by tag because it
        // hosts an include rather than by id.
        this.clQbContainer.setTag(null);
        // Registers the included binding as contained, so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.inDoubtSolved);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.qbError);
        // Attaches this binding to the root view, so the library can look it up later from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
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
        // Only a whole-object change (BR._all) on the error binding sets bit 0x1 and reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDoubtSolved(com.sellaro.doubt.databinding.ItemDoubtSolvedBinding InDoubtSolved, int fieldId) {
        // Only a whole-object change on the doubt-solved binding sets bit 0x2.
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
