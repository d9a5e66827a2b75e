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
        sIncludes = null;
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
        sViewsWithIds.put(R.id.inDoubtSolved, 13);
        sViewsWithIds.put(R.id.inflate, 14);
        sViewsWithIds.put(R.id.ivActionBack, 15);
        sViewsWithIds.put(R.id.ivDoubtsClose, 16);
        sViewsWithIds.put(R.id.ivNoTextGif, 17);
        sViewsWithIds.put(R.id.lineView, 18);
        sViewsWithIds.put(R.id.llConnectOptions, 19);
        sViewsWithIds.put(R.id.llExplanation, 20);
        sViewsWithIds.put(R.id.llYesOptions, 21);
        sViewsWithIds.put(R.id.mExplanation, 22);
        sViewsWithIds.put(R.id.mLabelSuggestion, 23);
        sViewsWithIds.put(R.id.mQuestionText, 24);
        sViewsWithIds.put(R.id.mTvTopicLabel, 25);
        sViewsWithIds.put(R.id.qbAnswerLayout, 26);
        sViewsWithIds.put(R.id.qbError, 27);
        sViewsWithIds.put(R.id.rlConnecttotutor, 28);
        sViewsWithIds.put(R.id.rlYesSolved, 29);
        sViewsWithIds.put(R.id.rvQbOptions, 30);
        sViewsWithIds.put(R.id.shimmerQBAnswerViewer, 31);
        sViewsWithIds.put(R.id.thanksForFeedback, 32);
        sViewsWithIds.put(R.id.tvAnswerNotYet, 33);
        sViewsWithIds.put(R.id.tvChapterLabel, 34);
        sViewsWithIds.put(R.id.tvContinue, 35);
        sViewsWithIds.put(R.id.tvDoubtsRemaining, 36);
        sViewsWithIds.put(R.id.tvExploreOptions, 37);
        sViewsWithIds.put(R.id.tvQbAnswerChapter, 38);
        sViewsWithIds.put(R.id.tvQbAnswerDifficulty, 39);
        sViewsWithIds.put(R.id.tvQbAnswerTopic, 40);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemDoubtsLimitWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemDoubtsLimitWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
