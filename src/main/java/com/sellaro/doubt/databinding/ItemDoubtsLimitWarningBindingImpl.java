/*
 * Concrete binding for item_doubts_limit_warning. A 40-slot bindings array holds the root at 0,
 * the 37 id-bearing views at 1 to 37, and the two included layouts' bindings at 38 and 39. The
 * layout has no variables or expressions, so the only work is bookkeeping: a dirty flag for this
 * binding, plus forwarding invalidation, pending checks and execution to the two included
 * bindings. These are handled in order, item_doubt_solved first and then doubts_server_error.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class ItemDoubtsLimitWarningBindingImpl extends ItemDoubtsLimitWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 40 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Both includes are direct children of slot 0, the root. The names, slots 38 and 39, and
        // layout ids are parallel arrays, so entry i of each describes the same include.
        sIncludes.setIncludes(0,
            new String[] {"item_doubt_solved", "doubts_server_error"},
            new int[] {38, 39},
            new int[] {R.layout.item_doubt_solved, R.layout.doubts_server_error});
        // Ids map to slots 1 through 37 in the order the superclass fields are declared, skipping
        // the two included bindings, which sit at the end.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clQbContainer, 1);
        sViewsWithIds.put(R.id.doubts_coins_layout, 2);
        sViewsWithIds.put(R.id.doubts_exploreBtn, 3);
        sViewsWithIds.put(R.id.doubts_freeUnlockMsg, 4);
        sViewsWithIds.put(R.id.doubtsRenewsIN, 5);
        sViewsWithIds.put(R.id.doubts_rlExplore, 6);
        sViewsWithIds.put(R.id.doubts_slClose, 7);
        sViewsWithIds.put(R.id.doubts_sl_coin, 8);
        sViewsWithIds.put(R.id.doubts_sl_logo, 9);
        sViewsWithIds.put(R.id.doubts_slTotalCoins, 10);
        sViewsWithIds.put(R.id.doubts_startStop, 11);
        sViewsWithIds.put(R.id.doubts_subscription_msg_txt, 12);
        sViewsWithIds.put(R.id.ivActionBack, 13);
        sViewsWithIds.put(R.id.ivDoubtsClose, 14);
        sViewsWithIds.put(R.id.ivNoTextGif, 15);
        sViewsWithIds.put(R.id.lineView, 16);
        sViewsWithIds.put(R.id.llConnectOptions, 17);
        sViewsWithIds.put(R.id.llExplanation, 18);
        sViewsWithIds.put(R.id.llYesOptions, 19);
        sViewsWithIds.put(R.id.mExplanation, 20);
        sViewsWithIds.put(R.id.mLabelSuggestion, 21);
        sViewsWithIds.put(R.id.mQuestionText, 22);
        sViewsWithIds.put(R.id.mTvTopicLabel, 23);
        sViewsWithIds.put(R.id.qbAnswerLayout, 24);
        sViewsWithIds.put(R.id.rlConnecttotutor, 25);
        sViewsWithIds.put(R.id.rlYesSolved, 26);
        sViewsWithIds.put(R.id.rvQbOptions, 27);
        sViewsWithIds.put(R.id.shimmerQBAnswerViewer, 28);
        sViewsWithIds.put(R.id.thanksForFeedback, 29);
        sViewsWithIds.put(R.id.tvAnswerNotYet, 30);
        sViewsWithIds.put(R.id.tvChapterLabel, 31);
        sViewsWithIds.put(R.id.tvContinue, 32);
        sViewsWithIds.put(R.id.tvDoubtsRemaining, 33);
        sViewsWithIds.put(R.id.tvExploreOptions, 34);
        sViewsWithIds.put(R.id.tvQbAnswerChapter, 35);
        sViewsWithIds.put(R.id.tvQbAnswerDifficulty, 36);
        sViewsWithIds.put(R.id.tvQbAnswerTopic, 37);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemDoubtsLimitWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root plus 37 views plus 2 includes; a count below 40 would make bindings[39]
        // throw ArrayIndexOutOfBoundsException in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemDoubtsLimitWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are tracked. Each cast fails with
        // ClassCastException if the view in the layout has a different class than the field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.sellaro.doubt.utils.swipeButtonIl.View.DoubtsSwipeButtonView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.sellaro.doubt.databinding.ItemDoubtSolvedBinding) bindings[38]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.webkit.WebView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.sellaro.doubt.databinding.DoubtsServerErrorBinding) bindings[39]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag and then, through setRootTag, records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one; invalidateAll,
        // hasPendingBindings and executeBindings below also reach them.
        setContainedBinding(this.inDoubtSolved);
        setContainedBinding(this.qbError);
        setRootTag(root);
        // Sets this binding's flag to 0x1, invalidates both includes and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Checks this binding first and then each include. For example, if the flags here are 0
        // but inDoubtSolved is dirty, the method still returns true.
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
        // No variables exist in this layout, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flag is cleared before the includes run, so an invalidateAll that
            // arrives during their execution leaves a fresh 0x1 rather than being wiped.
            mDirtyFlags = 0;
        }
        // Executes any pending bindings of each included layout as part of this pass.
        executeBindingsOn(inDoubtSolved);
        executeBindingsOn(qbError);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
