/*
 * Concrete binding for the trending-search row, with no variables and no observed fields. The
 * constructor maps the layout's views into a four-slot array, passes them to the base class, and
 * marks the binding dirty. executeBindings then only clears that flag.
 */
package apps.sellaro.lms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.lms.R;
import apps.sellaro.lms.search.utils.SearchMathView;

public class ItemTrendingSearchBindingImpl extends ItemTrendingSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 holds the LinearLayout that is
    // read back below as llTrendingItem.
    sViewsWithIds.put(R.id.ivIconType, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvTitleWebView, 3);
  }

  public ItemTrendingSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: slot 0 plus the three id slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTrendingSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (SearchMathView) bindings[3]
        );
    // Clears the tag that mapBindings used to find this view. setRootTag then tags the root with
    // this binding.
    this.llTrendingItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough for a full rebind; requestRebind then schedules executeBindings, which
        // clears it.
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
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the initializer runs right after the superclass constructor, and the
   * constructor's invalidateAll then replaces the value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
