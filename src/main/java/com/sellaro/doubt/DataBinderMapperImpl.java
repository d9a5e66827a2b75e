/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views, following the data binding library's DataBinderMapper contract. A static SparseIntArray
 * first turns an R.layout id into a local id from 1 to 52. getDataBinder then switches on that id
 * and compares the root view's tag with the tag string of each resource-directory variant of the
 * layout, building the binding class that matches. getLayoutId runs the other way, from a tag
 * string back to the R.layout id, through a HashMap built on first use, while convertBrIdToString
 * turns the three binding variable ids into their names. collectDependencies returns the library's
 * base-adapters mapper so the caller can consult it as well.
 */
package com.sellaro.doubt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellaro.doubt.databinding.ActivityAiServiceBindingImpl;
import com.sellaro.doubt.databinding.ActivityCameraBindingImpl;
import com.sellaro.doubt.databinding.ActivityCameraBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ActivityConnecttoTutorBindingImpl;
import com.sellaro.doubt.databinding.ActivityConnecttoTutorBindingSw480dpImpl;
import com.sellaro.doubt.databinding.ActivityConnecttoTutorBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ActivityCropGalleryBindingImpl;
import com.sellaro.doubt.databinding.ActivityFastCropBindingImpl;
import com.sellaro.doubt.databinding.ActivityQbanswerViewerBindingImpl;
import com.sellaro.doubt.databinding.ActivityQbanswerViewerBindingSw480dpImpl;
import com.sellaro.doubt.databinding.ActivityQbanswerViewerBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ActivityQbanswerViewerShimmerBindingImpl;
import com.sellaro.doubt.databinding.ActivityViewSuggestionAnswerBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutAnswerBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutAnswerBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutAppreciationBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutAppreciationBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutDoubtSolvedBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutDoubtSolvedBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutHintBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutHintBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutLoadingBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutLoadingBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutNotificationTypeBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutNotificationTypeBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutQuestionUploadTypeBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutQuestionUploadTypeBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutReceiverBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutReceiverBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutRelatedContentBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSelectSubjectBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSenderBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSenderBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSimilarContentBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutStepsBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutStepsBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSuggestionsBindingImpl;
import com.sellaro.doubt.databinding.AiItemLayoutSuggestionsBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemSelectSubjectBindingImpl;
import com.sellaro.doubt.databinding.AiItemSolutionStepsBindingImpl;
import com.sellaro.doubt.databinding.AiItemSolutionStepsBindingSw600dpImpl;
import com.sellaro.doubt.databinding.AiItemSuggestionsBindingImpl;
import com.sellaro.doubt.databinding.AiItemSuggestionsBindingSw600dpImpl;
import com.sellaro.doubt.databinding.BottomsheetSelectSubjectBindingImpl;
import com.sellaro.doubt.databinding.DoubtsServerErrorBindingImpl;
import com.sellaro.doubt.databinding.FragmentBottomsheetSelectSubjectBindingImpl;
import com.sellaro.doubt.databinding.FragmentChatBindingImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainBindingImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainBindingSw480dpImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainBindingSw600dpImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBindingImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBindingSw480dpImpl;
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBindingSw600dpImpl;
import com.sellaro.doubt.databinding.FragmentNewChatFragmentBindingImpl;
import com.sellaro.doubt.databinding.ItemAiDisclaimerDialogBindingImpl;
import com.sellaro.doubt.databinding.ItemAiLeavingAlertdialogBindingImpl;
import com.sellaro.doubt.databinding.ItemAiLeavingBottomsheetBindingImpl;
import com.sellaro.doubt.databinding.ItemAiWarnignDialogBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtSolvedBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBindingSw480dpImpl;
import com.sellaro.doubt.databinding.ItemDoubtsFilterAlertdialogBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ItemDoubtsFilterDialogBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsInstructionsBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsLimitWarningBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsMyQuestionBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsMyQuestionBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ItemDoubtsMyQuestionShimmerBindingImpl;
import com.sellaro.doubt.databinding.ItemDoubtsPaginationLoadingBindingImpl;
import com.sellaro.doubt.databinding.ItemFreeDoubtsExpiredBindingImpl;
import com.sellaro.doubt.databinding.ItemNoSuggestionsBindingImpl;
import com.sellaro.doubt.databinding.ItemNoTextFoundBindingImpl;
import com.sellaro.doubt.databinding.ItemNoTextFoundDialogBindingImpl;
import com.sellaro.doubt.databinding.ItemNoTextFoundDialogBindingSw480dpImpl;
import com.sellaro.doubt.databinding.ItemNoTextFoundDialogBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ItemRatingAlertdialogBindingImpl;
import com.sellaro.doubt.databinding.ItemRatingAlertdialogBindingSw480dpImpl;
import com.sellaro.doubt.databinding.ItemRatingAlertdialogBindingSw600dpImpl;
import com.sellaro.doubt.databinding.ItemRatingDialogBindingImpl;
import com.sellaro.doubt.databinding.RowChatDetailsBindingImpl;
import com.sellaro.doubt.databinding.RowSelectSubjectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances give
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of these layouts". The 52 constants cover 1 to 52 with no
   * repeats.
   */
  private static final int LAYOUT_ACTIVITYAISERVICE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCONNECTTOTUTOR = 3;

  private static final int LAYOUT_ACTIVITYCROPGALLERY = 4;

  private static final int LAYOUT_ACTIVITYFASTCROP = 5;

  private static final int LAYOUT_ACTIVITYQBANSWERVIEWER = 6;

  private static final int LAYOUT_ACTIVITYQBANSWERVIEWERSHIMMER = 7;

  private static final int LAYOUT_ACTIVITYVIEWSUGGESTIONANSWER = 8;

  private static final int LAYOUT_AIITEMLAYOUTANSWER = 9;

  private static final int LAYOUT_AIITEMLAYOUTAPPRECIATION = 10;

  private static final int LAYOUT_AIITEMLAYOUTDOUBTSOLVED = 11;

  private static final int LAYOUT_AIITEMLAYOUTHINT = 12;

  private static final int LAYOUT_AIITEMLAYOUTLOADING = 13;

  private static final int LAYOUT_AIITEMLAYOUTNOTIFICATIONTYPE = 14;

  private static final int LAYOUT_AIITEMLAYOUTQUESTIONUPLOADTYPE = 15;

  private static final int LAYOUT_AIITEMLAYOUTRECEIVER = 16;

  private static final int LAYOUT_AIITEMLAYOUTRELATEDCONTENT = 17;

  private static final int LAYOUT_AIITEMLAYOUTSELECTSUBJECT = 18;

  private static final int LAYOUT_AIITEMLAYOUTSENDER = 19;

  private static final int LAYOUT_AIITEMLAYOUTSIMILARCONTENT = 20;

  private static final int LAYOUT_AIITEMLAYOUTSTEPS = 21;

  private static final int LAYOUT_AIITEMLAYOUTSUGGESTIONS = 22;

  private static final int LAYOUT_AIITEMSELECTSUBJECT = 23;

  private static final int LAYOUT_AIITEMSOLUTIONSTEPS = 24;

  private static final int LAYOUT_AIITEMSUGGESTIONS = 25;

  private static final int LAYOUT_BOTTOMSHEETSELECTSUBJECT = 26;

  private static final int LAYOUT_DOUBTSSERVERERROR = 27;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTSUBJECT = 28;

  private static final int LAYOUT_FRAGMENTCHAT = 29;

  private static final int LAYOUT_FRAGMENTDOUBTSMAIN = 30;

  private static final int LAYOUT_FRAGMENTDOUBTSMAINDASHBOARD = 31;

  private static final int LAYOUT_FRAGMENTNEWCHATFRAGMENT = 32;

  private static final int LAYOUT_ITEMAIDISCLAIMERDIALOG = 33;

  private static final int LAYOUT_ITEMAILEAVINGALERTDIALOG = 34;

  private static final int LAYOUT_ITEMAILEAVINGBOTTOMSHEET = 35;

  private static final int LAYOUT_ITEMAIWARNIGNDIALOG = 36;

  /**
   * Numbering jumps from 36 to 38 here because 37 goes to LAYOUT_ITEMDOUBTSOLVED below. The switch
   * in getDataBinder uses each value as a case label, so two constants sharing a value would fail
   * to compile.
   */
  private static final int LAYOUT_ITEMDOUBTSFILTERALERTDIALOG = 38;

  private static final int LAYOUT_ITEMDOUBTSFILTERDIALOG = 39;

  private static final int LAYOUT_ITEMDOUBTSINSTRUCTIONS = 40;

  private static final int LAYOUT_ITEMDOUBTSLIMITWARNING = 41;

  private static final int LAYOUT_ITEMDOUBTSMYQUESTION = 42;

  private static final int LAYOUT_ITEMDOUBTSMYQUESTIONSHIMMER = 43;

  /**
   * Holds 37, the slot skipped above. Its position among the declarations does not matter; only
   * that the value stays unique and non-zero.
   */
  private static final int LAYOUT_ITEMDOUBTSOLVED = 37;

  private static final int LAYOUT_ITEMDOUBTSPAGINATIONLOADING = 44;

  private static final int LAYOUT_ITEMFREEDOUBTSEXPIRED = 45;

  private static final int LAYOUT_ITEMNOSUGGESTIONS = 46;

  private static final int LAYOUT_ITEMNOTEXTFOUND = 47;

  private static final int LAYOUT_ITEMNOTEXTFOUNDDIALOG = 48;

  private static final int LAYOUT_ITEMRATINGALERTDIALOG = 49;

  private static final int LAYOUT_ITEMRATINGDIALOG = 50;

  private static final int LAYOUT_ROWCHATDETAILS = 51;

  private static final int LAYOUT_ROWSELECTSUBJECT = 52;

  /**
   * Initial capacity 52 equals the number of puts in the static block below, so filling it never
   * has to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Keys are R.layout resource ids and values are local ids. Each layout appears once, however
    // many screen-width variants it has, because the variants share one R.layout id and are told
    // apart later by the root view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_service, LAYOUT_ACTIVITYAISERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connectto_tutor, LAYOUT_ACTIVITYCONNECTTOTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_gallery, LAYOUT_ACTIVITYCROPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_crop, LAYOUT_ACTIVITYFASTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qbanswer_viewer, LAYOUT_ACTIVITYQBANSWERVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qbanswer_viewer_shimmer, LAYOUT_ACTIVITYQBANSWERVIEWERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_suggestion_answer, LAYOUT_ACTIVITYVIEWSUGGESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_answer, LAYOUT_AIITEMLAYOUTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_appreciation, LAYOUT_AIITEMLAYOUTAPPRECIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_doubt_solved, LAYOUT_AIITEMLAYOUTDOUBTSOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_hint, LAYOUT_AIITEMLAYOUTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_loading, LAYOUT_AIITEMLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_notification_type, LAYOUT_AIITEMLAYOUTNOTIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_question_upload_type, LAYOUT_AIITEMLAYOUTQUESTIONUPLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_receiver, LAYOUT_AIITEMLAYOUTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_related_content, LAYOUT_AIITEMLAYOUTRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_select_subject, LAYOUT_AIITEMLAYOUTSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_sender, LAYOUT_AIITEMLAYOUTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_similar_content, LAYOUT_AIITEMLAYOUTSIMILARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_steps, LAYOUT_AIITEMLAYOUTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_layout_suggestions, LAYOUT_AIITEMLAYOUTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_select_subject, LAYOUT_AIITEMSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_solution_steps, LAYOUT_AIITEMSOLUTIONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_suggestions, LAYOUT_AIITEMSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_subject, LAYOUT_BOTTOMSHEETSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doubts_server_error, LAYOUT_DOUBTSSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_select_subject, LAYOUT_FRAGMENTBOTTOMSHEETSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubts_main, LAYOUT_FRAGMENTDOUBTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doubts_main_dash_board, LAYOUT_FRAGMENTDOUBTSMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat_fragment, LAYOUT_FRAGMENTNEWCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_disclaimer_dialog, LAYOUT_ITEMAIDISCLAIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_leaving_alertdialog, LAYOUT_ITEMAILEAVINGALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_leaving_bottomsheet, LAYOUT_ITEMAILEAVINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_warnign_dialog, LAYOUT_ITEMAIWARNIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubt_solved, LAYOUT_ITEMDOUBTSOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_filter_alertdialog, LAYOUT_ITEMDOUBTSFILTERALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_filter_dialog, LAYOUT_ITEMDOUBTSFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_instructions, LAYOUT_ITEMDOUBTSINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_limit_warning, LAYOUT_ITEMDOUBTSLIMITWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_my_question, LAYOUT_ITEMDOUBTSMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_my_question_shimmer, LAYOUT_ITEMDOUBTSMYQUESTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doubts_pagination_loading, LAYOUT_ITEMDOUBTSPAGINATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_doubts_expired, LAYOUT_ITEMFREEDOUBTSEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_suggestions, LAYOUT_ITEMNOSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_text_found, LAYOUT_ITEMNOTEXTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_text_found_dialog, LAYOUT_ITEMNOTEXTFOUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_alertdialog, LAYOUT_ITEMRATINGALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_dialog, LAYOUT_ITEMRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_details, LAYOUT_ROWCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_subject, LAYOUT_ROWSELECTSUBJECT);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * the table, throws RuntimeException when the root has no tag, and throws
   * IllegalArgumentException when the tag names none of the layout's variants. For example,
   * R.layout.activity_camera gives local id 2, and a root tagged
   * "layout-sw600dp/activity_camera_0" yields ActivityCameraBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is what chooses among variants of one layout that share a layoutId. Each
      // case compares it with String.equals, so it must be a String with the exact text; a tag of
      // any other type never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next and
      // none reaches the return null below. The lookup table cannot yield a local id outside 1 to
      // 52.
      switch(localizedLayoutId) {
        // Local id 1 has only a default-directory variant, so only the "layout/" tag is accepted.
        // Any other tag, including one from a width-qualified directory, ends in
        // IllegalArgumentException quoting the received tag.
        case  LAYOUT_ACTIVITYAISERVICE: {
          if ("layout/activity_ai_service_0".equals(tag)) {
            return new ActivityAiServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_service is invalid. Received: " + tag);
        }
        // Local id 2 has a default and a sw600dp variant, each with its own binding class. Because
        // equals needs an exact match, at most one check can succeed, so the order of the two
        // tests does not change the result.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        // Local id 3 has three variants: the default, sw480dp and sw600dp tags each select a
        // distinct binding class. Any tag outside these three strings throws.
        case  LAYOUT_ACTIVITYCONNECTTOTUTOR: {
          if ("layout/activity_connectto_tutor_0".equals(tag)) {
            return new ActivityConnecttoTutorBindingImpl(component, view);
          }
          if ("layout-sw480dp/activity_connectto_tutor_0".equals(tag)) {
            return new ActivityConnecttoTutorBindingSw480dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_connectto_tutor_0".equals(tag)) {
            return new ActivityConnecttoTutorBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connectto_tutor is invalid. Received: " + tag);
        }
        // Local id 4 accepts a single tag. The thrown message names the layout and appends the
        // received tag through string concatenation, which calls the tag's toString.
        case  LAYOUT_ACTIVITYCROPGALLERY: {
          if ("layout/activity_crop_gallery_0".equals(tag)) {
            return new ActivityCropGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_gallery is invalid. Received: " + tag);
        }
        // Local id 5 has one variant. A root from this layout whose tag does not match is treated
        // as an error and thrown, not answered with null.
        case  LAYOUT_ACTIVITYFASTCROP: {
          if ("layout/activity_fast_crop_0".equals(tag)) {
            return new ActivityFastCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_crop is invalid. Received: " + tag);
        }
        // Local id 6 checks sw480dp first, then default, then sw600dp. Since each test is an exact
        // string match, a given tag reaches the same class whatever the order.
        case  LAYOUT_ACTIVITYQBANSWERVIEWER: {
          if ("layout-sw480dp/activity_qbanswer_viewer_0".equals(tag)) {
            return new ActivityQbanswerViewerBindingSw480dpImpl(component, view);
          }
          if ("layout/activity_qbanswer_viewer_0".equals(tag)) {
            return new ActivityQbanswerViewerBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_qbanswer_viewer_0".equals(tag)) {
            return new ActivityQbanswerViewerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qbanswer_viewer is invalid. Received: " + tag);
        }
        // Local id 7 has no width variants; only "layout/activity_qbanswer_viewer_shimmer_0"
        // builds ActivityQbanswerViewerShimmerBindingImpl, and every other tag throws.
        case  LAYOUT_ACTIVITYQBANSWERVIEWERSHIMMER: {
          if ("layout/activity_qbanswer_viewer_shimmer_0".equals(tag)) {
            return new ActivityQbanswerViewerShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qbanswer_viewer_shimmer is invalid. Received: " + tag);
        }
        // Local id 8 has one variant. The same tag string appears as a key in InnerLayoutIdLookup,
        // so getLayoutId and this case agree on it.
        case  LAYOUT_ACTIVITYVIEWSUGGESTIONANSWER: {
          if ("layout/activity_view_suggestion_answer_0".equals(tag)) {
            return new ActivityViewSuggestionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_suggestion_answer is invalid. Received: " + tag);
        }
        // Local id 9 has two variants. A default-directory root gets AiItemLayoutAnswerBindingImpl
        // and a sw600dp root gets the Sw600dp class; both take the same component and view
        // arguments.
        case  LAYOUT_AIITEMLAYOUTANSWER: {
          if ("layout/ai_item_layout_answer_0".equals(tag)) {
            return new AiItemLayoutAnswerBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_layout_answer_0".equals(tag)) {
            return new AiItemLayoutAnswerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_answer is invalid. Received: " + tag);
        }
        // Local id 10 has two variants, default and sw600dp, tested in that order; as with every
        // case, the first exact match returns immediately.
        case  LAYOUT_AIITEMLAYOUTAPPRECIATION: {
          if ("layout/ai_item_layout_appreciation_0".equals(tag)) {
            return new AiItemLayoutAppreciationBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_layout_appreciation_0".equals(tag)) {
            return new AiItemLayoutAppreciationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_appreciation is invalid. Received: " + tag);
        }
        // Local id 11 tests the sw600dp tag before the default one. Only one can equal a given
        // tag, so this ordering has no effect on which class is built.
        case  LAYOUT_AIITEMLAYOUTDOUBTSOLVED: {
          if ("layout-sw600dp/ai_item_layout_doubt_solved_0".equals(tag)) {
            return new AiItemLayoutDoubtSolvedBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_doubt_solved_0".equals(tag)) {
            return new AiItemLayoutDoubtSolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_doubt_solved is invalid. Received: " + tag);
        }
        // Local id 12 has two variants, sw600dp then default. A root tagged
        // "layout-sw480dp/ai_item_layout_hint_0" would match neither and throw, because this
        // layout has no sw480dp entry.
        case  LAYOUT_AIITEMLAYOUTHINT: {
          if ("layout-sw600dp/ai_item_layout_hint_0".equals(tag)) {
            return new AiItemLayoutHintBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_hint_0".equals(tag)) {
            return new AiItemLayoutHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_hint is invalid. Received: " + tag);
        }
        // Local id 13 mirrors the hint case: a sw600dp test, then a default test, then the throw
        // for anything else.
        case  LAYOUT_AIITEMLAYOUTLOADING: {
          if ("layout-sw600dp/ai_item_layout_loading_0".equals(tag)) {
            return new AiItemLayoutLoadingBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_loading_0".equals(tag)) {
            return new AiItemLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_loading is invalid. Received: " + tag);
        }
        // Local id 14 has two variants: the default tag builds
        // AiItemLayoutNotificationTypeBindingImpl and the sw600dp tag builds its Sw600dp
        // counterpart.
        case  LAYOUT_AIITEMLAYOUTNOTIFICATIONTYPE: {
          if ("layout/ai_item_layout_notification_type_0".equals(tag)) {
            return new AiItemLayoutNotificationTypeBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_layout_notification_type_0".equals(tag)) {
            return new AiItemLayoutNotificationTypeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_notification_type is invalid. Received: " + tag);
        }
        // Local id 15 has two variants, sw600dp checked first. Both classes bind the same R.layout
        // id, which getLayoutId returns for either tag.
        case  LAYOUT_AIITEMLAYOUTQUESTIONUPLOADTYPE: {
          if ("layout-sw600dp/ai_item_layout_question_upload_type_0".equals(tag)) {
            return new AiItemLayoutQuestionUploadTypeBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_question_upload_type_0".equals(tag)) {
            return new AiItemLayoutQuestionUploadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_question_upload_type is invalid. Received: " + tag);
        }
        // Local id 16 has two variants, sw600dp then default, with the usual
        // IllegalArgumentException for any other tag.
        case  LAYOUT_AIITEMLAYOUTRECEIVER: {
          if ("layout-sw600dp/ai_item_layout_receiver_0".equals(tag)) {
            return new AiItemLayoutReceiverBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_receiver_0".equals(tag)) {
            return new AiItemLayoutReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_receiver is invalid. Received: " + tag);
        }
        // Local id 17 has only the default variant. A sw600dp root here throws even though many
        // neighbouring layouts accept one.
        case  LAYOUT_AIITEMLAYOUTRELATEDCONTENT: {
          if ("layout/ai_item_layout_related_content_0".equals(tag)) {
            return new AiItemLayoutRelatedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_related_content is invalid. Received: " + tag);
        }
        // Local id 18 has one variant, built as AiItemLayoutSelectSubjectBindingImpl. Do not
        // confuse it with local id 23, a layout with a similar name and its own class.
        case  LAYOUT_AIITEMLAYOUTSELECTSUBJECT: {
          if ("layout/ai_item_layout_select_subject_0".equals(tag)) {
            return new AiItemLayoutSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_select_subject is invalid. Received: " + tag);
        }
        // Local id 19 has two variants, default then sw600dp, each building its own sender binding
        // class.
        case  LAYOUT_AIITEMLAYOUTSENDER: {
          if ("layout/ai_item_layout_sender_0".equals(tag)) {
            return new AiItemLayoutSenderBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_layout_sender_0".equals(tag)) {
            return new AiItemLayoutSenderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_sender is invalid. Received: " + tag);
        }
        // Local id 20 has one variant; only the exact default tag passes, and case or spelling
        // differences in the tag throw.
        case  LAYOUT_AIITEMLAYOUTSIMILARCONTENT: {
          if ("layout/ai_item_layout_similar_content_0".equals(tag)) {
            return new AiItemLayoutSimilarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_similar_content is invalid. Received: " + tag);
        }
        // Local id 21 has two variants, default then sw600dp. Its binding classes are separate
        // from the solution-steps ones under local id 24.
        case  LAYOUT_AIITEMLAYOUTSTEPS: {
          if ("layout/ai_item_layout_steps_0".equals(tag)) {
            return new AiItemLayoutStepsBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_layout_steps_0".equals(tag)) {
            return new AiItemLayoutStepsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_steps is invalid. Received: " + tag);
        }
        // Local id 22 has two variants, tested sw600dp first. Its tag prefix
        // "ai_item_layout_suggestions" differs from local id 25's "ai_item_suggestions", so the
        // two never match each other's tags.
        case  LAYOUT_AIITEMLAYOUTSUGGESTIONS: {
          if ("layout-sw600dp/ai_item_layout_suggestions_0".equals(tag)) {
            return new AiItemLayoutSuggestionsBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_layout_suggestions_0".equals(tag)) {
            return new AiItemLayoutSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_layout_suggestions is invalid. Received: " + tag);
        }
        // Local id 23 has one variant, the default tag building AiItemSelectSubjectBindingImpl;
        // anything else throws.
        case  LAYOUT_AIITEMSELECTSUBJECT: {
          if ("layout/ai_item_select_subject_0".equals(tag)) {
            return new AiItemSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_select_subject is invalid. Received: " + tag);
        }
        // Local id 24 has two variants, sw600dp checked before default, each mapped to its own
        // solution-steps binding class.
        case  LAYOUT_AIITEMSOLUTIONSTEPS: {
          if ("layout-sw600dp/ai_item_solution_steps_0".equals(tag)) {
            return new AiItemSolutionStepsBindingSw600dpImpl(component, view);
          }
          if ("layout/ai_item_solution_steps_0".equals(tag)) {
            return new AiItemSolutionStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_solution_steps is invalid. Received: " + tag);
        }
        // Local id 25 has two variants, default then sw600dp. A tag from local id 22's layout
        // would not match here because the strings differ.
        case  LAYOUT_AIITEMSUGGESTIONS: {
          if ("layout/ai_item_suggestions_0".equals(tag)) {
            return new AiItemSuggestionsBindingImpl(component, view);
          }
          if ("layout-sw600dp/ai_item_suggestions_0".equals(tag)) {
            return new AiItemSuggestionsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_suggestions is invalid. Received: " + tag);
        }
        // Local id 26 has a single variant. Its tag differs from local id 28's
        // "fragment_bottomsheet_select_subject" tag, so each layout keeps its own binding class.
        case  LAYOUT_BOTTOMSHEETSELECTSUBJECT: {
          if ("layout/bottomsheet_select_subject_0".equals(tag)) {
            return new BottomsheetSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_subject is invalid. Received: " + tag);
        }
        // Local id 27 has one variant; only "layout/doubts_server_error_0" builds
        // DoubtsServerErrorBindingImpl.
        case  LAYOUT_DOUBTSSERVERERROR: {
          if ("layout/doubts_server_error_0".equals(tag)) {
            return new DoubtsServerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doubts_server_error is invalid. Received: " + tag);
        }
        // Local id 28 has one variant. The throw message quotes the tag that was actually
        // received, which helps trace a root inflated from the wrong layout.
        case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTSUBJECT: {
          if ("layout/fragment_bottomsheet_select_subject_0".equals(tag)) {
            return new FragmentBottomsheetSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_select_subject is invalid. Received: " + tag);
        }
        // Local id 29 has one variant; its binding class is distinct from local id 32's.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        // Local id 30 has three variants, checked sw600dp, default, sw480dp. Each yields a
        // different FragmentDoubtsMain binding class.
        case  LAYOUT_FRAGMENTDOUBTSMAIN: {
          if ("layout-sw600dp/fragment_doubts_main_0".equals(tag)) {
            return new FragmentDoubtsMainBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_doubts_main_0".equals(tag)) {
            return new FragmentDoubtsMainBindingImpl(component, view);
          }
          if ("layout-sw480dp/fragment_doubts_main_0".equals(tag)) {
            return new FragmentDoubtsMainBindingSw480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doubts_main is invalid. Received: " + tag);
        }
        // Local id 31 has three variants, checked sw480dp, sw600dp, default. Its tags all start
        // with "fragment_doubts_main_dash_board", so none collides with local id 30's shorter
        // "fragment_doubts_main_0" strings.
        case  LAYOUT_FRAGMENTDOUBTSMAINDASHBOARD: {
          if ("layout-sw480dp/fragment_doubts_main_dash_board_0".equals(tag)) {
            return new FragmentDoubtsMainDashBoardBindingSw480dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_doubts_main_dash_board_0".equals(tag)) {
            return new FragmentDoubtsMainDashBoardBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_doubts_main_dash_board_0".equals(tag)) {
            return new FragmentDoubtsMainDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doubts_main_dash_board is invalid. Received: " + tag);
        }
        // Local id 32 has one variant, built as FragmentNewChatFragmentBindingImpl.
        case  LAYOUT_FRAGMENTNEWCHATFRAGMENT: {
          if ("layout/fragment_new_chat_fragment_0".equals(tag)) {
            return new FragmentNewChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chat_fragment is invalid. Received: " + tag);
        }
        // Local id 33 has one variant; a null tag never gets here, because the check before the
        // switch throws RuntimeException first.
        case  LAYOUT_ITEMAIDISCLAIMERDIALOG: {
          if ("layout/item_ai_disclaimer_dialog_0".equals(tag)) {
            return new ItemAiDisclaimerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_disclaimer_dialog is invalid. Received: " + tag);
        }
        // Local id 34 has one variant. It is a separate layout and class from the bottom-sheet one
        // under local id 35, so their tags are not interchangeable.
        case  LAYOUT_ITEMAILEAVINGALERTDIALOG: {
          if ("layout/item_ai_leaving_alertdialog_0".equals(tag)) {
            return new ItemAiLeavingAlertdialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_leaving_alertdialog is invalid. Received: " + tag);
        }
        // Local id 35 has one variant, built as ItemAiLeavingBottomsheetBindingImpl.
        case  LAYOUT_ITEMAILEAVINGBOTTOMSHEET: {
          if ("layout/item_ai_leaving_bottomsheet_0".equals(tag)) {
            return new ItemAiLeavingBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_leaving_bottomsheet is invalid. Received: " + tag);
        }
        // Local id 36 has one variant. The tag must be spelled exactly as in the layout name,
        // "item_ai_warnign_dialog", or the case throws.
        case  LAYOUT_ITEMAIWARNIGNDIALOG: {
          if ("layout/item_ai_warnign_dialog_0".equals(tag)) {
            return new ItemAiWarnignDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_warnign_dialog is invalid. Received: " + tag);
        }
        // Local id 37, the value declared out of sequence, has one variant built as
        // ItemDoubtSolvedBindingImpl. Case labels are matched by value, so this case's position
        // after 36 is irrelevant.
        case  LAYOUT_ITEMDOUBTSOLVED: {
          if ("layout/item_doubt_solved_0".equals(tag)) {
            return new ItemDoubtSolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubt_solved is invalid. Received: " + tag);
        }
        // Local id 38 has three variants, checked sw600dp, default, sw480dp, each tied to its own
        // filter alert-dialog binding class.
        case  LAYOUT_ITEMDOUBTSFILTERALERTDIALOG: {
          if ("layout-sw600dp/item_doubts_filter_alertdialog_0".equals(tag)) {
            return new ItemDoubtsFilterAlertdialogBindingSw600dpImpl(component, view);
          }
          if ("layout/item_doubts_filter_alertdialog_0".equals(tag)) {
            return new ItemDoubtsFilterAlertdialogBindingImpl(component, view);
          }
          if ("layout-sw480dp/item_doubts_filter_alertdialog_0".equals(tag)) {
            return new ItemDoubtsFilterAlertdialogBindingSw480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_filter_alertdialog is invalid. Received: " + tag);
        }
        // Local id 39 has one variant; its tag ends "filter_dialog_0" and so cannot match local id
        // 38's "filter_alertdialog_0" strings.
        case  LAYOUT_ITEMDOUBTSFILTERDIALOG: {
          if ("layout/item_doubts_filter_dialog_0".equals(tag)) {
            return new ItemDoubtsFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_filter_dialog is invalid. Received: " + tag);
        }
        // Local id 40 has one variant, built as ItemDoubtsInstructionsBindingImpl.
        case  LAYOUT_ITEMDOUBTSINSTRUCTIONS: {
          if ("layout/item_doubts_instructions_0".equals(tag)) {
            return new ItemDoubtsInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_instructions is invalid. Received: " + tag);
        }
        // Local id 41 has one variant; any other tag throws IllegalArgumentException naming
        // item_doubts_limit_warning.
        case  LAYOUT_ITEMDOUBTSLIMITWARNING: {
          if ("layout/item_doubts_limit_warning_0".equals(tag)) {
            return new ItemDoubtsLimitWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_limit_warning is invalid. Received: " + tag);
        }
        // Local id 42 has two variants, default then sw600dp. Its shimmer counterpart is the
        // separate local id 43.
        case  LAYOUT_ITEMDOUBTSMYQUESTION: {
          if ("layout/item_doubts_my_question_0".equals(tag)) {
            return new ItemDoubtsMyQuestionBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_doubts_my_question_0".equals(tag)) {
            return new ItemDoubtsMyQuestionBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_my_question is invalid. Received: " + tag);
        }
        // Local id 43 has one variant and no sw600dp form, unlike local id 42.
        case  LAYOUT_ITEMDOUBTSMYQUESTIONSHIMMER: {
          if ("layout/item_doubts_my_question_shimmer_0".equals(tag)) {
            return new ItemDoubtsMyQuestionShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_my_question_shimmer is invalid. Received: " + tag);
        }
        // Local id 44 has one variant, built as ItemDoubtsPaginationLoadingBindingImpl.
        case  LAYOUT_ITEMDOUBTSPAGINATIONLOADING: {
          if ("layout/item_doubts_pagination_loading_0".equals(tag)) {
            return new ItemDoubtsPaginationLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doubts_pagination_loading is invalid. Received: " + tag);
        }
        // Local id 45 has one variant; only its exact default tag is accepted.
        case  LAYOUT_ITEMFREEDOUBTSEXPIRED: {
          if ("layout/item_free_doubts_expired_0".equals(tag)) {
            return new ItemFreeDoubtsExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_doubts_expired is invalid. Received: " + tag);
        }
        // Local id 46 has one variant, built as ItemNoSuggestionsBindingImpl.
        case  LAYOUT_ITEMNOSUGGESTIONS: {
          if ("layout/item_no_suggestions_0".equals(tag)) {
            return new ItemNoSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_suggestions is invalid. Received: " + tag);
        }
        // Local id 47 has one variant. Its tag "item_no_text_found_0" differs from local id 48's
        // dialog tags, so the two layouts never share a binding class.
        case  LAYOUT_ITEMNOTEXTFOUND: {
          if ("layout/item_no_text_found_0".equals(tag)) {
            return new ItemNoTextFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_text_found is invalid. Received: " + tag);
        }
        // Local id 48 has three variants, checked sw600dp, sw480dp, default. This is one of the
        // eight layouts that have three variants.
        case  LAYOUT_ITEMNOTEXTFOUNDDIALOG: {
          if ("layout-sw600dp/item_no_text_found_dialog_0".equals(tag)) {
            return new ItemNoTextFoundDialogBindingSw600dpImpl(component, view);
          }
          if ("layout-sw480dp/item_no_text_found_dialog_0".equals(tag)) {
            return new ItemNoTextFoundDialogBindingSw480dpImpl(component, view);
          }
          if ("layout/item_no_text_found_dialog_0".equals(tag)) {
            return new ItemNoTextFoundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_text_found_dialog is invalid. Received: " + tag);
        }
        // Local id 49 has three variants, checked sw480dp, default, sw600dp, each producing a
        // different rating alert-dialog binding class.
        case  LAYOUT_ITEMRATINGALERTDIALOG: {
          if ("layout-sw480dp/item_rating_alertdialog_0".equals(tag)) {
            return new ItemRatingAlertdialogBindingSw480dpImpl(component, view);
          }
          if ("layout/item_rating_alertdialog_0".equals(tag)) {
            return new ItemRatingAlertdialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_rating_alertdialog_0".equals(tag)) {
            return new ItemRatingAlertdialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_alertdialog is invalid. Received: " + tag);
        }
        // Local id 50 has one variant; it is separate from the three-variant alert-dialog layout
        // under local id 49.
        case  LAYOUT_ITEMRATINGDIALOG: {
          if ("layout/item_rating_dialog_0".equals(tag)) {
            return new ItemRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_dialog is invalid. Received: " + tag);
        }
        // Local id 51 has one variant, built as RowChatDetailsBindingImpl.
        case  LAYOUT_ROWCHATDETAILS: {
          if ("layout/row_chat_details_0".equals(tag)) {
            return new RowChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_details is invalid. Received: " + tag);
        }
        // Local id 52 is the highest value and the last put into the table. It has one variant
        // built as RowSelectSubjectBindingImpl.
        case  LAYOUT_ROWSELECTSUBJECT: {
          if ("layout/row_select_subject_0".equals(tag)) {
            return new RowSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_subject is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array and for a layoutId not in the
   * table. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException if not, and then also returns null, since this overload has no per-layout
   * cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the R.layout id for an exact tag string, or
   * 0 for null or an unknown tag. Several tags share one id; for example, both
   * "layout/activity_camera_0" and "layout-sw600dp/activity_camera_0" give
   * R.layout.activity_camera.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before touching InnerLayoutIdLookup, so a null tag neither performs a lookup nor
    // triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block, filling all 81 entries
    // once. A missing key yields null, which becomes 0; otherwise the Integer is unboxed for the
    // return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. Ids 0, 1 and 2 give
   * "_all", "clickListener" and "item"; any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the androidx
   * base-adapters mapper so the caller can consult that library's layouts and ids too. The list
   * capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names indexed by variable id. As a nested static class, it is
   * initialized only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. It is built on the first read of
   * sKeys, so an app that never calls getLayoutId never fills it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 81 equals the entry count: 52 default tags plus 29 sw480dp or sw600dp tags. HashMap
     * rounds 81 up to a 128-slot table with a resize threshold of 96 at the default 0.75 load
     * factor, so the puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each tag string here must match, character for character, a tag tested in getDataBinder.
      // Otherwise getLayoutId could return an id for a tag whose view getDataBinder then rejects
      // with IllegalArgumentException. Keys must also stay unique, since a repeated put would
      // replace the earlier value.
      sKeys.put("layout/activity_ai_service_0", com.sellaro.doubt.R.layout.activity_ai_service);
      sKeys.put("layout/activity_camera_0", com.sellaro.doubt.R.layout.activity_camera);
      sKeys.put("layout-sw600dp/activity_camera_0", com.sellaro.doubt.R.layout.activity_camera);
      sKeys.put("layout/activity_connectto_tutor_0", com.sellaro.doubt.R.layout.activity_connectto_tutor);
      sKeys.put("layout-sw480dp/activity_connectto_tutor_0", com.sellaro.doubt.R.layout.activity_connectto_tutor);
      sKeys.put("layout-sw600dp/activity_connectto_tutor_0", com.sellaro.doubt.R.layout.activity_connectto_tutor);
      sKeys.put("layout/activity_crop_gallery_0", com.sellaro.doubt.R.layout.activity_crop_gallery);
      sKeys.put("layout/activity_fast_crop_0", com.sellaro.doubt.R.layout.activity_fast_crop);
      sKeys.put("layout-sw480dp/activity_qbanswer_viewer_0", com.sellaro.doubt.R.layout.activity_qbanswer_viewer);
      sKeys.put("layout/activity_qbanswer_viewer_0", com.sellaro.doubt.R.layout.activity_qbanswer_viewer);
      sKeys.put("layout-sw600dp/activity_qbanswer_viewer_0", com.sellaro.doubt.R.layout.activity_qbanswer_viewer);
      sKeys.put("layout/activity_qbanswer_viewer_shimmer_0", com.sellaro.doubt.R.layout.activity_qbanswer_viewer_shimmer);
      sKeys.put("layout/activity_view_suggestion_answer_0", com.sellaro.doubt.R.layout.activity_view_suggestion_answer);
      sKeys.put("layout/ai_item_layout_answer_0", com.sellaro.doubt.R.layout.ai_item_layout_answer);
      sKeys.put("layout-sw600dp/ai_item_layout_answer_0", com.sellaro.doubt.R.layout.ai_item_layout_answer);
      sKeys.put("layout/ai_item_layout_appreciation_0", com.sellaro.doubt.R.layout.ai_item_layout_appreciation);
      sKeys.put("layout-sw600dp/ai_item_layout_appreciation_0", com.sellaro.doubt.R.layout.ai_item_layout_appreciation);
      sKeys.put("layout-sw600dp/ai_item_layout_doubt_solved_0", com.sellaro.doubt.R.layout.ai_item_layout_doubt_solved);
      sKeys.put("layout/ai_item_layout_doubt_solved_0", com.sellaro.doubt.R.layout.ai_item_layout_doubt_solved);
      sKeys.put("layout-sw600dp/ai_item_layout_hint_0", com.sellaro.doubt.R.layout.ai_item_layout_hint);
      sKeys.put("layout/ai_item_layout_hint_0", com.sellaro.doubt.R.layout.ai_item_layout_hint);
      sKeys.put("layout-sw600dp/ai_item_layout_loading_0", com.sellaro.doubt.R.layout.ai_item_layout_loading);
      sKeys.put("layout/ai_item_layout_loading_0", com.sellaro.doubt.R.layout.ai_item_layout_loading);
      sKeys.put("layout/ai_item_layout_notification_type_0", com.sellaro.doubt.R.layout.ai_item_layout_notification_type);
      sKeys.put("layout-sw600dp/ai_item_layout_notification_type_0", com.sellaro.doubt.R.layout.ai_item_layout_notification_type);
      sKeys.put("layout-sw600dp/ai_item_layout_question_upload_type_0", com.sellaro.doubt.R.layout.ai_item_layout_question_upload_type);
      sKeys.put("layout/ai_item_layout_question_upload_type_0", com.sellaro.doubt.R.layout.ai_item_layout_question_upload_type);
      sKeys.put("layout-sw600dp/ai_item_layout_receiver_0", com.sellaro.doubt.R.layout.ai_item_layout_receiver);
      sKeys.put("layout/ai_item_layout_receiver_0", com.sellaro.doubt.R.layout.ai_item_layout_receiver);
      sKeys.put("layout/ai_item_layout_related_content_0", com.sellaro.doubt.R.layout.ai_item_layout_related_content);
      sKeys.put("layout/ai_item_layout_select_subject_0", com.sellaro.doubt.R.layout.ai_item_layout_select_subject);
      sKeys.put("layout/ai_item_layout_sender_0", com.sellaro.doubt.R.layout.ai_item_layout_sender);
      sKeys.put("layout-sw600dp/ai_item_layout_sender_0", com.sellaro.doubt.R.layout.ai_item_layout_sender);
      sKeys.put("layout/ai_item_layout_similar_content_0", com.sellaro.doubt.R.layout.ai_item_layout_similar_content);
      sKeys.put("layout/ai_item_layout_steps_0", com.sellaro.doubt.R.layout.ai_item_layout_steps);
      sKeys.put("layout-sw600dp/ai_item_layout_steps_0", com.sellaro.doubt.R.layout.ai_item_layout_steps);
      sKeys.put("layout-sw600dp/ai_item_layout_suggestions_0", com.sellaro.doubt.R.layout.ai_item_layout_suggestions);
      sKeys.put("layout/ai_item_layout_suggestions_0", com.sellaro.doubt.R.layout.ai_item_layout_suggestions);
      sKeys.put("layout/ai_item_select_subject_0", com.sellaro.doubt.R.layout.ai_item_select_subject);
      sKeys.put("layout-sw600dp/ai_item_solution_steps_0", com.sellaro.doubt.R.layout.ai_item_solution_steps);
      sKeys.put("layout/ai_item_solution_steps_0", com.sellaro.doubt.R.layout.ai_item_solution_steps);
      sKeys.put("layout/ai_item_suggestions_0", com.sellaro.doubt.R.layout.ai_item_suggestions);
      sKeys.put("layout-sw600dp/ai_item_suggestions_0", com.sellaro.doubt.R.layout.ai_item_suggestions);
      sKeys.put("layout/bottomsheet_select_subject_0", com.sellaro.doubt.R.layout.bottomsheet_select_subject);
      sKeys.put("layout/doubts_server_error_0", com.sellaro.doubt.R.layout.doubts_server_error);
      sKeys.put("layout/fragment_bottomsheet_select_subject_0", com.sellaro.doubt.R.layout.fragment_bottomsheet_select_subject);
      sKeys.put("layout/fragment_chat_0", com.sellaro.doubt.R.layout.fragment_chat);
      sKeys.put("layout-sw600dp/fragment_doubts_main_0", com.sellaro.doubt.R.layout.fragment_doubts_main);
      sKeys.put("layout/fragment_doubts_main_0", com.sellaro.doubt.R.layout.fragment_doubts_main);
      sKeys.put("layout-sw480dp/fragment_doubts_main_0", com.sellaro.doubt.R.layout.fragment_doubts_main);
      sKeys.put("layout-sw480dp/fragment_doubts_main_dash_board_0", com.sellaro.doubt.R.layout.fragment_doubts_main_dash_board);
      sKeys.put("layout-sw600dp/fragment_doubts_main_dash_board_0", com.sellaro.doubt.R.layout.fragment_doubts_main_dash_board);
      sKeys.put("layout/fragment_doubts_main_dash_board_0", com.sellaro.doubt.R.layout.fragment_doubts_main_dash_board);
      sKeys.put("layout/fragment_new_chat_fragment_0", com.sellaro.doubt.R.layout.fragment_new_chat_fragment);
      sKeys.put("layout/item_ai_disclaimer_dialog_0", com.sellaro.doubt.R.layout.item_ai_disclaimer_dialog);
      sKeys.put("layout/item_ai_leaving_alertdialog_0", com.sellaro.doubt.R.layout.item_ai_leaving_alertdialog);
      sKeys.put("layout/item_ai_leaving_bottomsheet_0", com.sellaro.doubt.R.layout.item_ai_leaving_bottomsheet);
      sKeys.put("layout/item_ai_warnign_dialog_0", com.sellaro.doubt.R.layout.item_ai_warnign_dialog);
      sKeys.put("layout/item_doubt_solved_0", com.sellaro.doubt.R.layout.item_doubt_solved);
      sKeys.put("layout-sw600dp/item_doubts_filter_alertdialog_0", com.sellaro.doubt.R.layout.item_doubts_filter_alertdialog);
      sKeys.put("layout/item_doubts_filter_alertdialog_0", com.sellaro.doubt.R.layout.item_doubts_filter_alertdialog);
      sKeys.put("layout-sw480dp/item_doubts_filter_alertdialog_0", com.sellaro.doubt.R.layout.item_doubts_filter_alertdialog);
      sKeys.put("layout/item_doubts_filter_dialog_0", com.sellaro.doubt.R.layout.item_doubts_filter_dialog);
      sKeys.put("layout/item_doubts_instructions_0", com.sellaro.doubt.R.layout.item_doubts_instructions);
      sKeys.put("layout/item_doubts_limit_warning_0", com.sellaro.doubt.R.layout.item_doubts_limit_warning);
      sKeys.put("layout/item_doubts_my_question_0", com.sellaro.doubt.R.layout.item_doubts_my_question);
      sKeys.put("layout-sw600dp/item_doubts_my_question_0", com.sellaro.doubt.R.layout.item_doubts_my_question);
      sKeys.put("layout/item_doubts_my_question_shimmer_0", com.sellaro.doubt.R.layout.item_doubts_my_question_shimmer);
      sKeys.put("layout/item_doubts_pagination_loading_0", com.sellaro.doubt.R.layout.item_doubts_pagination_loading);
      sKeys.put("layout/item_free_doubts_expired_0", com.sellaro.doubt.R.layout.item_free_doubts_expired);
      sKeys.put("layout/item_no_suggestions_0", com.sellaro.doubt.R.layout.item_no_suggestions);
      sKeys.put("layout/item_no_text_found_0", com.sellaro.doubt.R.layout.item_no_text_found);
      sKeys.put("layout-sw600dp/item_no_text_found_dialog_0", com.sellaro.doubt.R.layout.item_no_text_found_dialog);
      sKeys.put("layout-sw480dp/item_no_text_found_dialog_0", com.sellaro.doubt.R.layout.item_no_text_found_dialog);
      sKeys.put("layout/item_no_text_found_dialog_0", com.sellaro.doubt.R.layout.item_no_text_found_dialog);
      sKeys.put("layout-sw480dp/item_rating_alertdialog_0", com.sellaro.doubt.R.layout.item_rating_alertdialog);
      sKeys.put("layout/item_rating_alertdialog_0", com.sellaro.doubt.R.layout.item_rating_alertdialog);
      sKeys.put("layout-sw600dp/item_rating_alertdialog_0", com.sellaro.doubt.R.layout.item_rating_alertdialog);
      sKeys.put("layout/item_rating_dialog_0", com.sellaro.doubt.R.layout.item_rating_dialog);
      sKeys.put("layout/row_chat_details_0", com.sellaro.doubt.R.layout.row_chat_details);
      sKeys.put("layout/row_select_subject_0", com.sellaro.doubt.R.layout.row_select_subject);
    }
  }
}
