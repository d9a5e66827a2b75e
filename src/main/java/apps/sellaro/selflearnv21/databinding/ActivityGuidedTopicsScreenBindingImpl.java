/*
 * Supplies the concrete binding for the guided topics screen. A static table gives each of 27 view
 * ids a slot from 1 to 27. The public constructor has ViewDataBinding.mapBindings walk the root's
 * tree into a 28-slot array, with slot 0 holding the root itself. The private constructor casts
 * every slot to its view type and passes the views to the parent in parameter order. The layout
 * binds no variables or observables, so the remaining methods only keep a dirty flag:
 * invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports it.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import apps.sellaro.selflearnv21.R;

public class ActivityGuidedTopicsScreenBindingImpl extends ActivityGuidedTopicsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array.
    static {
        // No included layouts are bound, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapse_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarLayout1, 3);
        sViewsWithIds.put(R.id.clChapterHeaderStroke, 4);
        sViewsWithIds.put(R.id.llDummy, 5);
        sViewsWithIds.put(R.id.tvChapterNamedummy, 6);
        sViewsWithIds.put(R.id.tvChapterDescriptiondummy, 7);
        sViewsWithIds.put(R.id.chapterProgressBarAndPercentDummy, 8);
        sViewsWithIds.put(R.id.clChapterHeader, 9);
        sViewsWithIds.put(R.id.ivSubjectIcon, 10);
        sViewsWithIds.put(R.id.llChapterHeader, 11);
        sViewsWithIds.put(R.id.mGuidedBack, 12);
        sViewsWithIds.put(R.id.llchapterdifficulty, 13);
        sViewsWithIds.put(R.id.tvChapterDifficulty, 14);
        sViewsWithIds.put(R.id.llchapterpriority, 15);
        sViewsWithIds.put(R.id.tvChapterPriority, 16);
        sViewsWithIds.put(R.id.tvChapterName, 17);
        sViewsWithIds.put(R.id.tvChapterDescription, 18);
        sViewsWithIds.put(R.id.chapter_progress_bar_and_percent, 19);
        sViewsWithIds.put(R.id.chapter_progress_bar, 20);
        sViewsWithIds.put(R.id.chapterProgressBarCount, 21);
        sViewsWithIds.put(R.id.empty_screen, 22);
        sViewsWithIds.put(R.id.switch_button, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.rcPersonalisedTopics, 25);
        sViewsWithIds.put(R.id.collapseButton, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }

    public ActivityGuidedTopicsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, one more than the highest slot in the table, which leaves slot 0
        // for the root. For example, the view with id progressBar lands in slot 27 and is later
        // cast to ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGuidedTopicsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The parent's second parameter,
        // chapterProgressBar, reads slot 20 because the table put chapter_progress_bar there, so
        // any change to the table must be mirrored in these indexes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // The root's tag is not needed once mapBindings has run, so it is cleared. setRootTag then
        // records this binding on the root so it can be found from the view later.
        this.containerForProgress.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. The lock keeps this write consistent
                // with reads made on other threads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
