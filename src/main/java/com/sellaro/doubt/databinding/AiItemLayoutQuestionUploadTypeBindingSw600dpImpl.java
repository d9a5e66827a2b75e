/*
 * Binds the question-upload item layout exactly as AiItemLayoutQuestionUploadTypeBindingImpl does,
 * with the same slot table, casts and dirty-flag handling. The static table drives mapBindings
 * into a 36-entry array. The private constructor then passes the cast views from slots 1 to 35,
 * minus 18, to the parent in its parameter order. A single long of flags, guarded by the instance
 * lock, records whether a bind pass is pending. invalidateAll sets it and executeBindings clears
 * it. setItem keeps the item without updating any view.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sellaro.doubt.R;

public class AiItemLayoutQuestionUploadTypeBindingSw600dpImpl extends AiItemLayoutQuestionUploadTypeBinding {

    /**
     * Null since no layouts are included; only the id table decides which views mapBindings
     * captures.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the index the private constructor casts. For example,
        // R.id.txtMsgStatus maps to 35 and is cast to ImageView as the final argument. Slot 18 has
        // no id and is never read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doubtNotSolved, 1);
        sViewsWithIds.put(R.id.doubtSolved, 2);
        sViewsWithIds.put(R.id.iv_chat_notify_icon, 3);
        sViewsWithIds.put(R.id.ivDislike, 4);
        sViewsWithIds.put(R.id.ivLike, 5);
        sViewsWithIds.put(R.id.ivReceiverPolygon, 6);
        sViewsWithIds.put(R.id.ivStepIcon, 7);
        sViewsWithIds.put(R.id.llDisclaimer, 8);
        sViewsWithIds.put(R.id.llNotificationMessage, 9);
        sViewsWithIds.put(R.id.llReceiverContainer, 10);
        sViewsWithIds.put(R.id.loadingAnim, 11);
        sViewsWithIds.put(R.id.mReceiverImage, 12);
        sViewsWithIds.put(R.id.mSenderImage, 13);
        sViewsWithIds.put(R.id.rcAiDrs, 14);
        sViewsWithIds.put(R.id.rvSolutionSteps, 15);
        sViewsWithIds.put(R.id.rvSolutions, 16);
        sViewsWithIds.put(R.id.rvSuggestion, 17);
        sViewsWithIds.put(R.id.tvAnswerMessage, 19);
        sViewsWithIds.put(R.id.tvAnswerMessageWv, 20);
        sViewsWithIds.put(R.id.tv_chat_notify_message, 21);
        sViewsWithIds.put(R.id.tvDisclaimer, 22);
        sViewsWithIds.put(R.id.tvHintMessage, 23);
        sViewsWithIds.put(R.id.tvHintMessageWv, 24);
        sViewsWithIds.put(R.id.tv_receiver_message, 25);
        sViewsWithIds.put(R.id.tv_receiver_solution, 26);
        sViewsWithIds.put(R.id.tv_receiver_time, 27);
        sViewsWithIds.put(R.id.tv_sender_message, 28);
        sViewsWithIds.put(R.id.tv_sender_message_wv, 29);
        sViewsWithIds.put(R.id.tv_sender_time, 30);
        sViewsWithIds.put(R.id.tvStepCount, 31);
        sViewsWithIds.put(R.id.tvStepLabel, 32);
        sViewsWithIds.put(R.id.tvStepMessage, 33);
        sViewsWithIds.put(R.id.tvStepMessageWv, 34);
        sViewsWithIds.put(R.id.txtMsgStatus, 35);
    }

    /**
     * Slot 0 root view group, held so its tag can be reset during construction.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AiItemLayoutQuestionUploadTypeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 gives room for the root in slot 0 and the highest table index, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private AiItemLayoutQuestionUploadTypeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (katex.hourglass.in.mathlib.MathView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (katex.hourglass.in.mathlib.MathView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (katex.hourglass.in.mathlib.MathView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (katex.hourglass.in.mathlib.MathView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // mDirtyFlags was already initialised to all ones once super returned; invalidateAll below
        // narrows it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Leaves a rebind scheduled and the dirty bit set, so pending bindings are reported right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps flag updates from different threads from interleaving.
        synchronized(this) {
            // Sets the single flag bit this class uses, discarding the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so the bit stays set until that deferred pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, whether it is the initial all-ones or 0x1; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.sellaro.doubt.presentation.aiservice.model.AIDataModel item) {
        // Stores the item only; without a dirty bit or a rebind request, and with executeBindings
        // ignoring it, the views are unchanged.
        this.mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, so setVariable always returns false and never stores the item.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observed field exists and each change
        // is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the entire bind pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set and is replaced with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
