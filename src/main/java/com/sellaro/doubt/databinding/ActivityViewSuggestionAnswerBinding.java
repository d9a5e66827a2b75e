/*
 * Declares the typed fields and factory methods for the activity_view_suggestion_answer layout,
 * which a ViewDataBinding subclass fills. Nineteen public final fields hold eighteen views plus
 * qbError, the included error layout's own binding, and each is set once in the constructor.
 * Callers either inflate the layout, with or without a parent and binding component, or bind a
 * view already inflated from it. Every path ends in ViewDataBinding with this layout's id.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellaro.doubt.R;

public abstract class ActivityViewSuggestionAnswerBinding extends ViewDataBinding {
    @NonNull public final LinearLayout actionBar;
    @NonNull public final ConstraintLayout clQbContainer;
    @NonNull public final ImageView ivActionBack;
    @NonNull public final View lineView;
    @NonNull public final LinearLayoutCompat llExplanation;
    @NonNull public final WebView mExplanation;
    @NonNull public final WebView mQuestionText;
    @NonNull public final TextView mTvTopicLabel;
    /**
     * This field is a binding object rather than a view: it stands for the included error layout,
     * whose views are reached through its own fields.
     */
    @NonNull public final DoubtsServerErrorBinding qbError;
    @NonNull public final RelativeLayout rlExplanationContainer;
    @NonNull public final RelativeLayout rlQuestionText;
    @NonNull public final RecyclerView rvQbOptions;
    @NonNull public final ShimmerFrameLayout shimmerQBAnswerViewer;
    @NonNull public final TextView tvChapterLabel;
    @NonNull public final TextView tvLabelExplanation;
    @NonNull public final TextView tvQbAnswerChapter;
    @NonNull public final TextView tvQbAnswerDifficulty;
    @NonNull public final TextView tvQbAnswerTopic;
    @NonNull public final TextView tvStudentCount;

    /**
     * Subclasses pass slots from mapBindings in this exact parameter order. A slot of the wrong
     * type fails on the subclass's cast, which is evaluated before this constructor runs.
     */
    protected ActivityViewSuggestionAnswerBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout actionBar, ConstraintLayout clQbContainer, ImageView
            ivActionBack, View lineView, LinearLayoutCompat llExplanation, WebView mExplanation,
            WebView mQuestionText, TextView mTvTopicLabel, DoubtsServerErrorBinding qbError,
            RelativeLayout rlExplanationContainer, RelativeLayout rlQuestionText, RecyclerView
            rvQbOptions, ShimmerFrameLayout shimmerQBAnswerViewer, TextView tvChapterLabel,
            TextView tvLabelExplanation, TextView tvQbAnswerChapter, TextView tvQbAnswerDifficulty,
            TextView tvQbAnswerTopic, TextView tvStudentCount) {
        // Gives ViewDataBinding the number of observed fields the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.clQbContainer = clQbContainer;
        this.ivActionBack = ivActionBack;
        this.lineView = lineView;
        this.llExplanation = llExplanation;
        this.mExplanation = mExplanation;
        this.mQuestionText = mQuestionText;
        this.mTvTopicLabel = mTvTopicLabel;
        this.qbError = qbError;
        this.rlExplanationContainer = rlExplanationContainer;
        this.rlQuestionText = rlQuestionText;
        this.rvQbOptions = rvQbOptions;
        this.shimmerQBAnswerViewer = shimmerQBAnswerViewer;
        this.tvChapterLabel = tvChapterLabel;
        this.tvLabelExplanation = tvLabelExplanation;
        this.tvQbAnswerChapter = tvQbAnswerChapter;
        this.tvQbAnswerDifficulty = tvQbAnswerDifficulty;
        this.tvQbAnswerTopic = tvQbAnswerTopic;
        this.tvStudentCount = tvStudentCount;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null when none was set.
     */
    @NonNull
    public static ActivityViewSuggestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload takes an explicit component. Every inflate path ends here or in the parentless
     * variant, both through inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityViewSuggestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityViewSuggestionAnswerBinding>inflateInternal(inflater, R.layout.activity_view_suggestion_answer, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root is returned unattached.
     */
    @NonNull
    public static ActivityViewSuggestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewSuggestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityViewSuggestionAnswerBinding>inflateInternal(inflater, R.layout.activity_view_suggestion_answer, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that already exists and was inflated from this layout.
     */
    public static ActivityViewSuggestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewSuggestionAnswerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The returned ViewDataBinding is cast to this type, so view must come from
        // activity_view_suggestion_answer.
        return (ActivityViewSuggestionAnswerBinding)bind(bindingComponent, view, R.layout.activity_view_suggestion_answer);
    }
}
