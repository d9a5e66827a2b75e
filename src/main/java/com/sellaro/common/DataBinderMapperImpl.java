/*
 * Turns an inflated layout root into its binding object for the three matrix-cell layouts of this
 * package. It also answers the reverse lookups, from a view tag to a layout id and from a variable
 * id to its name. getDataBinder first maps the resource id to a small local constant, then
 * requires the root's tag to match the expected layout tag before constructing the binding.
 * collectDependencies names the other mappers consulted alongside this one.
 */
package com.sellaro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sellaro.common.databinding.ViewholderMatrixCheckedCellBindingImpl;
import com.sellaro.common.databinding.ViewholderMatrixEmptyCellBindingImpl;
import com.sellaro.common.databinding.ViewholderMatrixIndexCellBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts (the matrix answer grid's cells) to their binding
 * classes, checking each root view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOLDERMATRIXCHECKEDCELL = 1;

  private static final int LAYOUT_VIEWHOLDERMATRIXEMPTYCELL = 2;

  private static final int LAYOUT_VIEWHOLDERMATRIXINDEXCELL = 3;

  /**
   * Maps resource layout ids to the local constants 1 to 3. SparseIntArray.get returns 0 for an id
   * not put here, which the callers read as a layout outside this package.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_matrix_checked_cell, LAYOUT_VIEWHOLDERMATRIXCHECKEDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_matrix_empty_cell, LAYOUT_VIEWHOLDERMATRIXEMPTYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_matrix_index_cell, LAYOUT_VIEWHOLDERMATRIXINDEXCELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of a known layout is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERMATRIXCHECKEDCELL: {
          // The expected tag has the form layout/<name>_0. Any other value, such as a tag from a
          // different layout, throws with the layout name and the tag received.
          if ("layout/viewholder_matrix_checked_cell_0".equals(tag)) {
            return new ViewholderMatrixCheckedCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_matrix_checked_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMATRIXEMPTYCELL: {
          if ("layout/viewholder_matrix_empty_cell_0".equals(tag)) {
            return new ViewholderMatrixEmptyCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_matrix_empty_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMATRIXINDEXCELL: {
          if ("layout/viewholder_matrix_index_cell_0".equals(tag)) {
            return new ViewholderMatrixIndexCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_matrix_index_cell is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside the table fall through to null, leaving them to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. Otherwise, for a known layout, only the first root's tag
    // is checked, and the result is still null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, while layout/viewholder_matrix_index_cell_0 gives
    // R.layout.viewholder_matrix_index_cell.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and BR.title.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data-binding base adapters and Epoxy's data-binding support, so their layouts and
    // variable ids resolve too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/viewholder_matrix_checked_cell_0", R.layout.viewholder_matrix_checked_cell);
      sKeys.put("layout/viewholder_matrix_empty_cell_0", R.layout.viewholder_matrix_empty_cell);
      sKeys.put("layout/viewholder_matrix_index_cell_0", R.layout.viewholder_matrix_index_cell);
    }
  }
}
