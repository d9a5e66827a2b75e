/*
 * Fills in the binding for bottom_sheet_player_speed_option_sl: the public constructor has
 * mapBindings collect the root and eight child views into an array, and the private one casts each
 * slot to its view type and hands it to the parent's fields. The layout has no variables or
 * observable fields, so setVariable and onFieldChange always answer false and executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package apps.sellaro.selflearnv21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import apps.sellaro.selflearnv21.R;

public class BottomSheetPlayerSpeedOptionSlBindingImpl extends BottomSheetPlayerSpeedOptionSlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, with slot 0 reserved for
        // the root; for example R.id.rb_1_5 goes to slot 4, which the private constructor casts to
        // RadioButton and passes as rb15.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rb_0_5, 3);
        sViewsWithIds.put(R.id.rb_1_5, 4);
        sViewsWithIds.put(R.id.rb_2_0, 5);
        sViewsWithIds.put(R.id.rb_3_0, 6);
        sViewsWithIds.put(R.id.rb_normal, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public BottomSheetPlayerSpeedOptionSlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids above and must stay one past the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetPlayerSpeedOptionSlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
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

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
