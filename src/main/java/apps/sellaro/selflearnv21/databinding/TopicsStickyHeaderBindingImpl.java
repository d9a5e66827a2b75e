/*
 * Concrete binding for topics_sticky_header. A static table maps eleven child view ids to slots 1
 * through 11 of the array that mapBindings fills, with slot 0 holding the root CardView, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the dirty-flag cycle does very little: invalidateAll sets a flag and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is
 * set.
 */
package apps.sellaro.selflearnv21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.R;

public class TopicsStickyHeaderBindingImpl extends TopicsStickyHeaderBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the constructor reads slot
        // n for the view mapped to n. For example, progressView sits in slot 11 and becomes the
        // progressView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clChapterHeaderStroke, 1);
        sViewsWithIds.put(R.id.ivBackd, 2);
        sViewsWithIds.put(R.id.tvHeaderChapterNamed, 3);
        sViewsWithIds.put(R.id.mProgressContainerd, 4);
        sViewsWithIds.put(R.id.progressTextd, 5);
        sViewsWithIds.put(R.id.progressBard, 6);
        sViewsWithIds.put(R.id.clChapterHeader, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvHeaderChapterName, 9);
        sViewsWithIds.put(R.id.mProgressContainer, 10);
        sViewsWithIds.put(R.id.progressView, 11);
    }

    public TopicsStickyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TopicsStickyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so cvStickyHeader and the root view are the same CardView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (apps.sellaro.selflearnv21.guidedlearning.utils.CircularProgressView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tag the root card carried from the inflated layout, and setRootTag then
        // associates this binding with root.
        this.cvStickyHeader.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings follows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, because no variable or field has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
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
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
