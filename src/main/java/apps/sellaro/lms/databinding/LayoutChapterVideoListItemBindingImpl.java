/*
 * Binds one chapter video list row. The static table maps each view id in the layout to a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the typed
 * fields of the parent binding. The row has no binding variables or observed fields, so the dirty
 * flag only tracks whether a rebind is pending. invalidateAll sets the flag, requestRebind
 * schedules executeBindings, and executeBindings just clears it.
 */
package apps.sellaro.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LayoutChapterVideoListItemBindingImpl extends LayoutChapterVideoListItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // This table supplies slots 1 to 13, and slot 0 is left for the root view, which is why
    // mapBindings is asked for 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.media_container, 2);
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.play_control_layout, 4);
    sViewsWithIds.put(R.id.play_control, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.completedIv, 7);
    sViewsWithIds.put(R.id.timeAndDurationLayout, 8);
    sViewsWithIds.put(R.id.timeAndDurationTextView, 9);
    sViewsWithIds.put(R.id.nowPlayingLayout, 10);
    sViewsWithIds.put(R.id.customProgress, 11);
    sViewsWithIds.put(R.id.textviewNowplaying, 12);
    sViewsWithIds.put(R.id.textviewProgress, 13);
  }

  /**
   * Starts with every bit set, so a binding counts as pending even before the constructor calls
   * invalidateAll; reads and writes happen under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public LayoutChapterVideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutChapterVideoListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast must match the view type at the id
    // mapped to that slot; for example, slot 11 must be the customProgress
    // LinearProgressIndicator, or this call throws ClassCastException.
    super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (LinearProgressIndicator) bindings[11]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[6]
            );
    // Clears the root's tag and records this binding on the root view, then marks everything dirty
    // so a first pass of executeBindings is scheduled.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // No variable is stored: any id is accepted, and true is returned for it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, running the bindings only resets the dirty flag, after
      // which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
