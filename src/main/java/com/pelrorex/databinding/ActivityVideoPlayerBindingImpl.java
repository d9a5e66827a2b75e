/*
 * Concrete binding for activity_video_player with no data variables. mapBindings walks the tree
 * once into a 15-slot array, with the root in slot 0 and the 14 IDs from the static table in slots
 * 1 to 14. The private constructor casts each slot into the superclass fields, wrapping the
 * submenu view in its own binding. It then tags the root and marks the binding dirty.
 * executeBindings has nothing to write, so it only clears the dirty flags.
 */
package com.pelrorex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelrorex.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are processed; the submenu is reached by its ID instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to the slot it fills, and the slot must match the cast below. For example,
        // R.id.player_view goes to slot 8, which is cast to PlayerView.
        sViewsWithIds.put(R.id.bookmarkIv, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.descriptionTv, 3);
        sViewsWithIds.put(R.id.durationTv, 4);
        sViewsWithIds.put(R.id.feedbackIv, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.menuLayout, 7);
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.reportIv, 10);
        sViewsWithIds.put(R.id.submenuLayout, 11);
        sViewsWithIds.put(R.id.textView_title_rec, 12);
        sViewsWithIds.put(R.id.textviewTitle, 13);
        sViewsWithIds.put(R.id.topLayout, 14);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root slot plus the 14 registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange handles none. Slot 7
        // is wrapped by LayoutFabSubmenuBinding.bind when that view was found, and becomes null
        // otherwise.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (bindings[7] != null) ? com.pelrorex.databinding.LayoutFabSubmenuBinding.bind((View) bindings[7]) : null
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole binding dirty; requestRebind then schedules executeBindings.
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
        // No variables are declared, so every variable ID is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view property depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
