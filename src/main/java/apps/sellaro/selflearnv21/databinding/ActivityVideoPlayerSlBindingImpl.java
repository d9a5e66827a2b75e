/*
 * Implements the video player binding for a layout with no binding variables: it locates the views
 * once, passes them to the abstract parent, and keeps only a dirty-flag word for the rebind cycle.
 * The constructor maps the view tree into a 20-slot array using sViewsWithIds, then calls
 * invalidateAll, which schedules executeBindings; that in turn just clears the flags because there
 * are no expressions to evaluate.
 */
package apps.sellaro.selflearnv21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.R;

public class ActivityVideoPlayerSlBindingImpl extends ActivityVideoPlayerSlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry because it is
     * reserved for the root, which becomes topLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view_rl, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.youtube_player_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.textviewTitle, 6);
        sViewsWithIds.put(R.id.reportIv, 7);
        sViewsWithIds.put(R.id.bookmarkIv, 8);
        sViewsWithIds.put(R.id.description_drop_down, 9);
        sViewsWithIds.put(R.id.durationTv, 10);
        sViewsWithIds.put(R.id.descriptionTv, 11);
        sViewsWithIds.put(R.id.likeAndDisLikeComponent, 12);
        sViewsWithIds.put(R.id.video_like, 13);
        sViewsWithIds.put(R.id.thumbs_up, 14);
        sViewsWithIds.put(R.id.likes_count, 15);
        sViewsWithIds.put(R.id.video_dis_like, 16);
        sViewsWithIds.put(R.id.thumbs_down, 17);
        sViewsWithIds.put(R.id.textView_title_rec, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }

    public ActivityVideoPlayerSlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are the root plus the 19 mapped ids; mapBindings walks the tree under root
        // and fills each slot with the view carrying that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerSlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, e.g. recycler_view is mapped to 19 above, so bindings[19]
        // becomes the recyclerView argument; changing either the map or this argument list alone
        // breaks the casts. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // Clears the tag on the root view before setRootTag stores this binding on it, so the view
        // can later be mapped back to its binding.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding stale; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are non-zero from construction, or from any invalidateAll, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; with no binding expressions there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
