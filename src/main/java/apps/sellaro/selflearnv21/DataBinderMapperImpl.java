/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a compact internal id, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl; getLayoutId goes the other way,
 * from a tag to a resource id. convertBrIdToString names variable ids, and collectDependencies
 * returns the mappers of the libraries whose layouts are bound alongside these.
 */
package apps.sellaro.selflearnv21;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import apps.sellaro.selflearnv21.databinding.ActivityGuidedTopicsScreenBindingImpl;
import apps.sellaro.selflearnv21.databinding.ActivityVideoPlayerSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.BackToolbarSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.BottomSheetPlayerSpeedOptionSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.FeedbackItemSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.ItemGuidedTopicBindingImpl;
import apps.sellaro.selflearnv21.databinding.LayoutCustomDialogReportSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.TopicsStickyHeaderBindingImpl;
import apps.sellaro.selflearnv21.databinding.VideoReportDialogSlBindingImpl;
import apps.sellaro.selflearnv21.databinding.ViewholderVideoReportListItemSlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYGUIDEDTOPICSSCREEN = 1;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERSL = 2;

  private static final int LAYOUT_BACKTOOLBARSL = 3;

  private static final int LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTIONSL = 4;

  private static final int LAYOUT_FEEDBACKITEMSL = 5;

  private static final int LAYOUT_ITEMGUIDEDTOPIC = 6;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOGREPORTSL = 7;

  private static final int LAYOUT_TOPICSSTICKYHEADER = 8;

  private static final int LAYOUT_VIDEOREPORTDIALOGSL = 9;

  private static final int LAYOUT_VIEWHOLDERVIDEOREPORTLISTITEMSL = 10;

  /**
   * Sized for the ten layouts registered below and filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each entry pairs a layout resource with its compact id; a layout missing here is never bound
    // by getDataBinder, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guided_topics_screen, LAYOUT_ACTIVITYGUIDEDTOPICSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_sl, LAYOUT_ACTIVITYVIDEOPLAYERSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_toolbar_sl, LAYOUT_BACKTOOLBARSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_player_speed_option_sl, LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTIONSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item_sl, LAYOUT_FEEDBACKITEMSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guided_topic, LAYOUT_ITEMGUIDEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog_report_sl, LAYOUT_LAYOUTCUSTOMDIALOGREPORTSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topics_sticky_header, LAYOUT_TOPICSSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_report_dialog_sl, LAYOUT_VIDEOREPORTDIALOGSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_video_report_list_item_sl, LAYOUT_VIEWHOLDERVIDEOREPORTLISTITEMSL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.feedback_item_sl gives 5, while a layout from another module gives the
    // default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip to the final return null, which tells the caller this mapper has no
    // binding for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the expected variant, so the method throws
      // instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag. For example, a feedback_item_sl root
      // tagged "layout/feedback_item_sl_0" yields FeedbackItemSlBindingImpl, while any other tag
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDEDTOPICSSCREEN: {
          if ("layout/activity_guided_topics_screen_0".equals(tag)) {
            return new ActivityGuidedTopicsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guided_topics_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYERSL: {
          if ("layout/activity_video_player_sl_0".equals(tag)) {
            return new ActivityVideoPlayerSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKTOOLBARSL: {
          if ("layout/back_toolbar_sl_0".equals(tag)) {
            return new BackToolbarSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_toolbar_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTIONSL: {
          if ("layout/bottom_sheet_player_speed_option_sl_0".equals(tag)) {
            return new BottomSheetPlayerSpeedOptionSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_player_speed_option_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEMSL: {
          if ("layout/feedback_item_sl_0".equals(tag)) {
            return new FeedbackItemSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEDTOPIC: {
          if ("layout/item_guided_topic_0".equals(tag)) {
            return new ItemGuidedTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guided_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOGREPORTSL: {
          if ("layout/layout_custom_dialog_report_sl_0".equals(tag)) {
            return new LayoutCustomDialogReportSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog_report_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICSSTICKYHEADER: {
          if ("layout/topics_sticky_header_0".equals(tag)) {
            return new TopicsStickyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topics_sticky_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOREPORTDIALOGSL: {
          if ("layout/video_report_dialog_sl_0".equals(tag)) {
            return new VideoReportDialogSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_report_dialog_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERVIDEOREPORTLISTITEMSL: {
          if ("layout/viewholder_video_report_list_item_sl_0".equals(tag)) {
            return new ViewholderVideoReportListItemSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_video_report_list_item_sl is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose root is several views; a null or empty array returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is required. Every path then returns null, so
    // none of the ten layouts is bound from a view array here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag back to its layout resource id, returning 0 for a null or unregistered
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. For example, "layout/item_guided_topic_0"
    // gives R.layout.item_guided_topic and "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; every other id, including the others declared in
    // BR, gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the base-adapters mapper and the Epoxy data-binding
   * mapper, so those libraries' layouts are resolved by their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first uses it,
   * because Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy pattern: the map is filled on the first getLayoutId call with a non-null
   * tag. Its keys repeat the tags checked in getDataBinder, so a new layout must be added to both
   * tables and to the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_guided_topics_screen_0", R.layout.activity_guided_topics_screen);
      sKeys.put("layout/activity_video_player_sl_0", R.layout.activity_video_player_sl);
      sKeys.put("layout/back_toolbar_sl_0", R.layout.back_toolbar_sl);
      sKeys.put("layout/bottom_sheet_player_speed_option_sl_0", R.layout.bottom_sheet_player_speed_option_sl);
      sKeys.put("layout/feedback_item_sl_0", R.layout.feedback_item_sl);
      sKeys.put("layout/item_guided_topic_0", R.layout.item_guided_topic);
      sKeys.put("layout/layout_custom_dialog_report_sl_0", R.layout.layout_custom_dialog_report_sl);
      sKeys.put("layout/topics_sticky_header_0", R.layout.topics_sticky_header);
      sKeys.put("layout/video_report_dialog_sl_0", R.layout.video_report_dialog_sl);
      sKeys.put("layout/viewholder_video_report_list_item_sl_0", R.layout.viewholder_video_report_list_item_sl);
    }
  }
}
