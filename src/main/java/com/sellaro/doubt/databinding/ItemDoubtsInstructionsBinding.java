/*
 * Holds the five id-bearing views of the item_doubts_instructions layout as public final fields
 * and offers static inflate and bind entry points for that layout. Each entry point goes through
 * the ViewDataBinding helpers with that layout id. The helpers create a concrete subclass, which
 * fills the fields through the protected constructor. Forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.sellaro.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaro.doubt.R;

public abstract class ItemDoubtsInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.RelativeLayout rlInstructionLabel;

    @NonNull
    public final android.widget.RelativeLayout rlSkipInstructions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInstructions;

    @NonNull
    public final android.widget.TextView tvSkipInstruction;

/**
 * Parameters follow field-name order, so a subclass must pass ivClose, rlInstructionLabel,
 * rlSkipInstructions, rvInstructions and tvSkipInstruction in this sequence.
 */
protected ItemDoubtsInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RelativeLayout rlInstructionLabel, RelativeLayout rlSkipInstructions
        , RecyclerView rvInstructions, TextView tvSkipInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlInstructionLabel = rlInstructionLabel;
    this.rlSkipInstructions = rlSkipInstructions;
    this.rvInstructions = rvInstructions;
    this.tvSkipInstruction = tvSkipInstruction;
}
    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemDoubtsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    /**
     * Deprecated form that does the inflation: inflateInternal uses item_doubts_instructions and
     * the given component.
     */
    @NonNull
    @Deprecated
    public static ItemDoubtsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubtsInstructionsBinding>inflateInternal(inflater, R.layout.item_doubts_instructions, root, attachToRoot, component);
}
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemDoubtsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static ItemDoubtsInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubtsInstructionsBinding>inflateInternal(inflater, R.layout.item_doubts_instructions, null, false, component);
}
    /**
     * Wraps an existing tree whose root was inflated from item_doubts_instructions, rather than
     * inflating a new one.
     */
    public static ItemDoubtsInstructionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @Deprecated
    public static ItemDoubtsInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoubtsInstructionsBinding)bind(component, view, R.layout.item_doubts_instructions);
}
}
