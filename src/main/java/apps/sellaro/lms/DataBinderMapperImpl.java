/*
 * Two tables work together: INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local code
 * that picks the case in getDataBinder, and InnerLayoutIdLookup turns a root tag back into the
 * resource id for getLayoutId. Each layout has a single tag ending in _0, and getDataBinder builds
 * a binding only when the view carries exactly that tag.
 */
package apps.sellaro.lms;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import apps.sellaro.lms.databinding.ItemPaginationLoadingBindingImpl;
import apps.sellaro.lms.databinding.ItemTrendingSearchBindingImpl;
import apps.sellaro.lms.databinding.LayoutChapterVideoListItemBindingImpl;
import java.util.HashMap;

/**
 * Maps this package's data-binding layouts (search rows, the paging loader, the chapter video row) to their
 * binding classes, checking each root view's tag first, as the other packages' mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout not owned here.
   */
  private static final int LAYOUT_ITEMPAGINATIONLOADING = 1;

  private static final int LAYOUT_ITEMTRENDINGSEARCH = 2;

  private static final int LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagination_loading, LAYOUT_ITEMPAGINATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_search, LAYOUT_ITEMTRENDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chapter_video_list_item, LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not one of the three layouts here; such calls fall through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An owned layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPAGINATIONLOADING: {
          if ("layout/item_pagination_loading_0".equals(tag)) {
            return new ItemPaginationLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pagination_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGSEARCH: {
          if ("layout/item_trending_search_0".equals(tag)) {
            return new ItemTrendingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM: {
          if ("layout/layout_chapter_video_list_item_0".equals(tag)) {
            return new LayoutChapterVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chapter_video_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper binds no layout from several root views, so this form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_trending_search_0" gives R.layout.item_trending_search; an unknown tag
    // gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Nested holder class, so the JVM fills the tag map the first time getLayoutId reads sKeys
   * rather than when the mapper itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_pagination_loading_0", R.layout.item_pagination_loading);
      sKeys.put("layout/item_trending_search_0", R.layout.item_trending_search);
      sKeys.put("layout/layout_chapter_video_list_item_0", R.layout.layout_chapter_video_list_item);
    }
  }
}
