/*
 * Supplies the concrete pagination loading binding for a layout with no bound variables, so a
 * binding pass only clears a dirty flag. The static table gives four child ids fixed slots in the
 * array that mapBindings fills, and the private constructor casts those slots to hand typed views
 * to the parent. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and read
 * or write it only while holding the instance lock.
 */
package com.sellaro.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.R;

public class ItemDoubtsPaginationLoadingBindingImpl extends ItemDoubtsPaginationLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay below the size 5 passed to mapBindings, or they fall outside the
    // array it returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loadmore_progress, 1);
    sViewsWithIds.put(R.id.loadmore_errorlayout, 2);
    sViewsWithIds.put(R.id.loadmore_retry, 3);
    sViewsWithIds.put(R.id.loadmore_errortxt, 4);
  }

  public ItemDoubtsPaginationLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: slot 0 is read as the FrameLayout and slots 1 to 4 hold the ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDoubtsPaginationLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (LinearLayout) bindings[2]
      , (TextView) bindings[4]
      , (ProgressBar) bindings[1]
      , (ImageView) bindings[3]
      , (FrameLayout) bindings[0]
      );
    // Clears the FrameLayout's tag, then setRootTag tags root with this binding; invalidateAll
    // then queues the first pass.
    this.mFrameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used by this layout; any nonzero value counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to copy into views, so a pass just marks the binding clean, and
        // hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 1 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
