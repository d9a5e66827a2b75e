/*
 * Declares the typed view fields and factory methods for the activity_qbanswer_viewer_shimmer
 * layout, and an implementation class fills the three fields from the inflated tree. The inflate
 * overloads differ only in parent and binding component, and each ends in inflateInternal with
 * this layout id. bind wraps a view that is already inflated.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sellaro.doubt.R;

public abstract class ActivityQbanswerViewerShimmerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton
            listItemSingleSelectionAnsRadioButton;
    @NonNull public final TextView mQuestionText;
    @NonNull public final LinearLayout rvQbOptions;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
     * three views come from slots the subclass resolved.
     */
    protected ActivityQbanswerViewerShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton listItemSingleSelectionAnsRadioButton, TextView mQuestionText, LinearLayout rvQbOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemSingleSelectionAnsRadioButton = listItemSingleSelectionAnsRadioButton;
        this.mQuestionText = mQuestionText;
        this.rvQbOptions = rvQbOptions;
    }

    /**
     * Uses the default binding component and passes root and attachToRoot through unchanged.
     */
    @NonNull
    public static ActivityQbanswerViewerShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQbanswerViewerShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityQbanswerViewerShimmerBinding>inflateInternal(inflater, R.layout.activity_qbanswer_viewer_shimmer, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is unattached.
     */
    @NonNull
    public static ActivityQbanswerViewerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQbanswerViewerShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityQbanswerViewerShimmerBinding>inflateInternal(inflater, R.layout.activity_qbanswer_viewer_shimmer, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityQbanswerViewerShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQbanswerViewerShimmerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so view must come from
        // activity_qbanswer_viewer_shimmer.
        return (ActivityQbanswerViewerShimmerBinding)bind(bindingComponent, view, R.layout.activity_qbanswer_viewer_shimmer);
    }
}
