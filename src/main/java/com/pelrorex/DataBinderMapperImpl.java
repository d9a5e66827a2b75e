/*
 * Turns an Android layout resource id and the root view inflated from it into the matching
 * ViewDataBinding subclass for this package's layouts, and answers the reverse lookups the data
 * binding library asks of a mapper. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 62 and reads the root view's tag. It
 * passes both to one of two switch helpers, chosen by (id - 1) / 50, and each case accepts only
 * its exact tag before constructing a binding. getLayoutId maps a tag to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through InnerBrLookup. All
 * three tables are static, filled once in static initializers and only read afterwards.
 */
package com.pelrorex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrorex.databinding.ActivityArticulateBindingImpl;
import com.pelrorex.databinding.ActivityBookmarkBindingImpl;
import com.pelrorex.databinding.ActivityBstoryBindingImpl;
import com.pelrorex.databinding.ActivityChapterDetailsBindingImpl;
import com.pelrorex.databinding.ActivityCongratsBindingImpl;
import com.pelrorex.databinding.ActivityFcStories2BindingImpl;
import com.pelrorex.databinding.ActivityFcStoriesBindingImpl;
import com.pelrorex.databinding.ActivityFcStoriesNewBindingImpl;
import com.pelrorex.databinding.ActivityFeedbackFlashdeskBindingImpl;
import com.pelrorex.databinding.ActivityFlashcardHeadBindingImpl;
import com.pelrorex.databinding.ActivityFullScreenImageBindingImpl;
import com.pelrorex.databinding.ActivityPracticeQuestionsBindingImpl;
import com.pelrorex.databinding.ActivityQuestionsStoriesBindingImpl;
import com.pelrorex.databinding.ActivitySplashBindingImpl;
import com.pelrorex.databinding.ActivitySubjectsBindingImpl;
import com.pelrorex.databinding.ActivityTestBindingImpl;
import com.pelrorex.databinding.ActivityTopicDetailsBindingImpl;
import com.pelrorex.databinding.ActivityVideoPlayerBindingImpl;
import com.pelrorex.databinding.BackToolbarBindingImpl;
import com.pelrorex.databinding.BackToolbarDarkBindingImpl;
import com.pelrorex.databinding.BackToolbarDarkDotsBindingImpl;
import com.pelrorex.databinding.BottomSheetExitFlashcardBindingImpl;
import com.pelrorex.databinding.BottomSheetExitPracticeBindingImpl;
import com.pelrorex.databinding.BottomSheetPlayerSpeedOptionBindingImpl;
import com.pelrorex.databinding.ExamHomeItemBindingImpl;
import com.pelrorex.databinding.FeedbackItemBindingImpl;
import com.pelrorex.databinding.FragmentBookSolutionReviseQuestionBindingImpl;
import com.pelrorex.databinding.FragmentBookSolutionsChapterListBindingImpl;
import com.pelrorex.databinding.FragmentBookSolutionsSectionsAndExcercisesFragemntBindingImpl;
import com.pelrorex.databinding.FragmentSubjectsBindingImpl;
import com.pelrorex.databinding.LayoutAppUpdateBindingImpl;
import com.pelrorex.databinding.LayoutBooksSolutionChapterListBindingImpl;
import com.pelrorex.databinding.LayoutChapterVideoListItemBindingImpl;
import com.pelrorex.databinding.LayoutCustomDialog1BindingImpl;
import com.pelrorex.databinding.LayoutCustomDialogReportBindingImpl;
import com.pelrorex.databinding.LayoutItemBooksBindingImpl;
import com.pelrorex.databinding.LayoutItemChapterBindingImpl;
import com.pelrorex.databinding.LayoutVideoListItemBindingImpl;
import com.pelrorex.databinding.ListItemExamMultipleSelectionLayoutBindingImpl;
import com.pelrorex.databinding.NotificationItemBindingImpl;
import com.pelrorex.databinding.PracticeQuestionsCardItemBindingImpl;
import com.pelrorex.databinding.PracticeToolbarBindingImpl;
import com.pelrorex.databinding.StoryQuestionsCardItemBindingImpl;
import com.pelrorex.databinding.ToolbarBindingImpl;
import com.pelrorex.databinding.ViewholderChapterVideoListItemBindingImpl;
import com.pelrorex.databinding.ViewholderCheckboxOptionsItemBindingImpl;
import com.pelrorex.databinding.ViewholderItemDocumentBindingImpl;
import com.pelrorex.databinding.ViewholderItemPageRowChildBindingImpl;
import com.pelrorex.databinding.ViewholderItemRowChildBindingImpl;
import com.pelrorex.databinding.ViewholderItemRowParentBindingImpl;
import com.pelrorex.databinding.ViewholderLayoutItemFlashcardBindingImpl;
import com.pelrorex.databinding.ViewholderMatrixAnswerOptionBindingImpl;
import com.pelrorex.databinding.ViewholderOptionsItemBindingImpl;
import com.pelrorex.databinding.ViewholderPracticeQuestionItemLayoutBindingImpl;
import com.pelrorex.databinding.ViewholderPracticeTopicItemLayoutBindingImpl;
import com.pelrorex.databinding.ViewholderQuestionProgressBarBindingImpl;
import com.pelrorex.databinding.ViewholderQuestionTypeNumericLayoutBindingImpl;
import com.pelrorex.databinding.ViewholderQuestionTypeSingleIntegerLayoutBindingImpl;
import com.pelrorex.databinding.ViewholderSectionTitleWithViewAllBindingImpl;
import com.pelrorex.databinding.ViewholderSubjectItemBindingImpl;
import com.pelrorex.databinding.ViewholderSubjectItemBindingV26Impl;
import com.pelrorex.databinding.ViewholderVideoListItemPlayerBindingImpl;
import com.pelrorex.databinding.ViewholderVideoListItemTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts listed below. It has no instance fields, so one instance or many behave
 * the same, and every table it reads is static. Adding a layout takes four matching edits: a new
 * LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose range
 * covers the new id, and its tag key in InnerLayoutIdLookup. Leaving out the put or the case makes
 * getDataBinder return null for that layout, and leaving out the tag key makes getLayoutId return
 * 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps and none equal to 0. Zero stays free because
   * SparseIntArray.get returns 0 for a key it does not hold, which is how getDataBinder tells a
   * layout of this package from any other. The numbering also decides which helper handles a
   * layout: ids 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 62 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYARTICULATE = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYBSTORY = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCONGRATS = 5;

  private static final int LAYOUT_ACTIVITYFCSTORIES = 6;

  private static final int LAYOUT_ACTIVITYFCSTORIES2 = 7;

  private static final int LAYOUT_ACTIVITYFCSTORIESNEW = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKFLASHDESK = 9;

  private static final int LAYOUT_ACTIVITYFLASHCARDHEAD = 10;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 11;

  private static final int LAYOUT_ACTIVITYPRACTICEQUESTIONS = 12;

  private static final int LAYOUT_ACTIVITYQUESTIONSSTORIES = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSUBJECTS = 15;

  private static final int LAYOUT_ACTIVITYTEST = 16;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 17;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 18;

  private static final int LAYOUT_BACKTOOLBAR = 19;

  private static final int LAYOUT_BACKTOOLBARDARK = 20;

  private static final int LAYOUT_BACKTOOLBARDARKDOTS = 21;

  private static final int LAYOUT_BOTTOMSHEETEXITFLASHCARD = 22;

  private static final int LAYOUT_BOTTOMSHEETEXITPRACTICE = 23;

  private static final int LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTION = 24;

  private static final int LAYOUT_EXAMHOMEITEM = 25;

  private static final int LAYOUT_FEEDBACKITEM = 26;

  private static final int LAYOUT_FRAGMENTBOOKSOLUTIONREVISEQUESTION = 27;

  private static final int LAYOUT_FRAGMENTBOOKSOLUTIONSCHAPTERLIST = 28;

  private static final int LAYOUT_FRAGMENTBOOKSOLUTIONSSECTIONSANDEXCERCISESFRAGEMNT = 29;

  private static final int LAYOUT_FRAGMENTSUBJECTS = 30;

  private static final int LAYOUT_LAYOUTAPPUPDATE = 31;

  private static final int LAYOUT_LAYOUTBOOKSSOLUTIONCHAPTERLIST = 32;

  private static final int LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM = 33;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG1 = 34;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOGREPORT = 35;

  private static final int LAYOUT_LAYOUTITEMBOOKS = 36;

  private static final int LAYOUT_LAYOUTITEMCHAPTER = 37;

  private static final int LAYOUT_LAYOUTVIDEOLISTITEM = 38;

  /**
   * Id 39 is later matched only against a tag from the layout-v26 folder, not the plain layout
   * folder; see its case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTITEMEXAMMULTIPLESELECTIONLAYOUT = 39;

  private static final int LAYOUT_NOTIFICATIONITEM = 40;

  private static final int LAYOUT_PRACTICEQUESTIONSCARDITEM = 41;

  /**
   * Like id 39, id 42 is matched only against its layout-v26 tag.
   */
  private static final int LAYOUT_PRACTICETOOLBAR = 42;

  private static final int LAYOUT_STORYQUESTIONSCARDITEM = 43;

  private static final int LAYOUT_TOOLBAR = 44;

  private static final int LAYOUT_VIEWHOLDERCHAPTERVIDEOLISTITEM = 45;

  private static final int LAYOUT_VIEWHOLDERCHECKBOXOPTIONSITEM = 46;

  private static final int LAYOUT_VIEWHOLDERITEMDOCUMENT = 47;

  private static final int LAYOUT_VIEWHOLDERITEMPAGEROWCHILD = 48;

  private static final int LAYOUT_VIEWHOLDERITEMROWCHILD = 49;

  /**
   * Id 50 is the last one internalGetViewDataBinding0 handles, because (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_VIEWHOLDERITEMROWPARENT = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWHOLDERLAYOUTITEMFLASHCARD = 51;

  private static final int LAYOUT_VIEWHOLDERMATRIXANSWEROPTION = 52;

  private static final int LAYOUT_VIEWHOLDEROPTIONSITEM = 53;

  private static final int LAYOUT_VIEWHOLDERPRACTICEQUESTIONITEMLAYOUT = 54;

  private static final int LAYOUT_VIEWHOLDERPRACTICETOPICITEMLAYOUT = 55;

  private static final int LAYOUT_VIEWHOLDERQUESTIONPROGRESSBAR = 56;

  private static final int LAYOUT_VIEWHOLDERQUESTIONTYPENUMERICLAYOUT = 57;

  private static final int LAYOUT_VIEWHOLDERQUESTIONTYPESINGLEINTEGERLAYOUT = 58;

  private static final int LAYOUT_VIEWHOLDERSECTIONTITLEWITHVIEWALL = 59;

  /**
   * This is the one layout with two accepted tags, plain and layout-v26, and each tag constructs a
   * different binding class.
   */
  private static final int LAYOUT_VIEWHOLDERSUBJECTITEM = 60;

  private static final int LAYOUT_VIEWHOLDERVIDEOLISTITEMPLAYER = 61;

  /**
   * This is the highest id, 62, and (62 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. An
   * id of 101 would give quotient 2, and the switch in getDataBinder has no case for that.
   */
  private static final int LAYOUT_VIEWHOLDERVIDEOLISTITEMTOPIC = 62;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 62 equals the number of layouts put below. A resource id absent from the table
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Example:
    // R.layout.activity_splash is stored against 14, so a later lookup of that resource id yields
    // 14, and (14 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_articulate, LAYOUT_ACTIVITYARTICULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_bstory, LAYOUT_ACTIVITYBSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_chapter_details, LAYOUT_ACTIVITYCHAPTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_congrats, LAYOUT_ACTIVITYCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_fc_stories, LAYOUT_ACTIVITYFCSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_fc_stories_2, LAYOUT_ACTIVITYFCSTORIES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_fc_stories_new, LAYOUT_ACTIVITYFCSTORIESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_feedback_flashdesk, LAYOUT_ACTIVITYFEEDBACKFLASHDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_flashcard_head, LAYOUT_ACTIVITYFLASHCARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_practice_questions, LAYOUT_ACTIVITYPRACTICEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_questions_stories, LAYOUT_ACTIVITYQUESTIONSSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_subjects, LAYOUT_ACTIVITYSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.back_toolbar, LAYOUT_BACKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.back_toolbar_dark, LAYOUT_BACKTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.back_toolbar_dark_dots, LAYOUT_BACKTOOLBARDARKDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.bottom_sheet_exit_flashcard, LAYOUT_BOTTOMSHEETEXITFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.bottom_sheet_exit_practice, LAYOUT_BOTTOMSHEETEXITPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.bottom_sheet_player_speed_option, LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.exam_home_item, LAYOUT_EXAMHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.fragment_book_solution_revise_question, LAYOUT_FRAGMENTBOOKSOLUTIONREVISEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.fragment_book_solutions_chapter_list, LAYOUT_FRAGMENTBOOKSOLUTIONSCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.fragment_book_solutions_sections_and_excercises_fragemnt, LAYOUT_FRAGMENTBOOKSOLUTIONSSECTIONSANDEXCERCISESFRAGEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.fragment_subjects, LAYOUT_FRAGMENTSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_app_update, LAYOUT_LAYOUTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_books_solution_chapter_list, LAYOUT_LAYOUTBOOKSSOLUTIONCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_chapter_video_list_item, LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_custom_dialog1, LAYOUT_LAYOUTCUSTOMDIALOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_custom_dialog_report, LAYOUT_LAYOUTCUSTOMDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_item_books, LAYOUT_LAYOUTITEMBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_item_chapter, LAYOUT_LAYOUTITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.layout_video_list_item, LAYOUT_LAYOUTVIDEOLISTITEM);
    // The layouts whose tags carry the layout-v26 folder are keyed here by resource id like any
    // other; the folder only matters in the tag checks made later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.list_item_exam_multiple_selection_layout, LAYOUT_LISTITEMEXAMMULTIPLESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.practice_questions_card_item, LAYOUT_PRACTICEQUESTIONSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.practice_toolbar, LAYOUT_PRACTICETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.story_questions_card_item, LAYOUT_STORYQUESTIONSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_chapter_video_list_item, LAYOUT_VIEWHOLDERCHAPTERVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_checkbox_options_item, LAYOUT_VIEWHOLDERCHECKBOXOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_item_document, LAYOUT_VIEWHOLDERITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_item_page_row_child, LAYOUT_VIEWHOLDERITEMPAGEROWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_item_row_child, LAYOUT_VIEWHOLDERITEMROWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_item_row_parent, LAYOUT_VIEWHOLDERITEMROWPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_layout_item_flashcard, LAYOUT_VIEWHOLDERLAYOUTITEMFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_matrix_answer_option, LAYOUT_VIEWHOLDERMATRIXANSWEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_options_item, LAYOUT_VIEWHOLDEROPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_practice_question_item_layout, LAYOUT_VIEWHOLDERPRACTICEQUESTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_practice_topic_item_layout, LAYOUT_VIEWHOLDERPRACTICETOPICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_question_progress_bar, LAYOUT_VIEWHOLDERQUESTIONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_question_type_numeric_layout, LAYOUT_VIEWHOLDERQUESTIONTYPENUMERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_question_type_single_integer_layout, LAYOUT_VIEWHOLDERQUESTIONTYPESINGLEINTEGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_section_title_with_view_all, LAYOUT_VIEWHOLDERSECTIONTITLEWITHVIEWALL);
    // viewholder_subject_item gets a single internal id, 60, even though two binding classes exist
    // for it. The view's tag chooses between them later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_subject_item, LAYOUT_VIEWHOLDERSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_video_list_item_player, LAYOUT_VIEWHOLDERVIDEOLISTITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorex.R.layout.viewholder_video_list_item_topic, LAYOUT_VIEWHOLDERVIDEOLISTITEMTOPIC);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares its expected tag literal with
   * equals, so a tag of another type, or with a different folder or name, fails the check. That
   * case then throws IllegalArgumentException naming the layout and the tag received, with no
   * fallback to another case. getDataBinder calls this method only with a non-null tag, and an id
   * with no case here falls out of the switch to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYARTICULATE: {
        // Example: a root view inflated from activity_articulate carries the tag
        // "layout/activity_articulate_0", which equals this literal and yields
        // ActivityArticulateBindingImpl. If this case were given the tag
        // "layout/activity_bookmark_0" it would throw instead.
        if ("layout/activity_articulate_0".equals(tag)) {
          return new ActivityArticulateBindingImpl(component, view);
        }
        // Reached when the resource id is known but the view's tag names a different layout or
        // folder. Throwing here means no binding object is constructed for a view whose tag does
        // not match.
        throw new IllegalArgumentException("The tag for activity_articulate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout/activity_bookmark_0".equals(tag)) {
          return new ActivityBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBSTORY: {
        if ("layout/activity_bstory_0".equals(tag)) {
          return new ActivityBstoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bstory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERDETAILS: {
        if ("layout/activity_chapter_details_0".equals(tag)) {
          return new ActivityChapterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONGRATS: {
        if ("layout/activity_congrats_0".equals(tag)) {
          return new ActivityCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_congrats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFCSTORIES: {
        if ("layout/activity_fc_stories_0".equals(tag)) {
          return new ActivityFcStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fc_stories is invalid. Received: " + tag);
      }
      // The layout name already ends in 2, so the expected tag is that name followed by "_0",
      // giving "activity_fc_stories_2_0".
      case  LAYOUT_ACTIVITYFCSTORIES2: {
        if ("layout/activity_fc_stories_2_0".equals(tag)) {
          return new ActivityFcStories2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fc_stories_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFCSTORIESNEW: {
        if ("layout/activity_fc_stories_new_0".equals(tag)) {
          return new ActivityFcStoriesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fc_stories_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKFLASHDESK: {
        if ("layout/activity_feedback_flashdesk_0".equals(tag)) {
          return new ActivityFeedbackFlashdeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_flashdesk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHCARDHEAD: {
        if ("layout/activity_flashcard_head_0".equals(tag)) {
          return new ActivityFlashcardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashcard_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICEQUESTIONS: {
        if ("layout/activity_practice_questions_0".equals(tag)) {
          return new ActivityPracticeQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSSTORIES: {
        if ("layout/activity_questions_stories_0".equals(tag)) {
          return new ActivityQuestionsStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECTS: {
        if ("layout/activity_subjects_0".equals(tag)) {
          return new ActivitySubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subjects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAILS: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new ActivityTopicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKTOOLBAR: {
        if ("layout/back_toolbar_0".equals(tag)) {
          return new BackToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKTOOLBARDARK: {
        if ("layout/back_toolbar_dark_0".equals(tag)) {
          return new BackToolbarDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_toolbar_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKTOOLBARDARKDOTS: {
        if ("layout/back_toolbar_dark_dots_0".equals(tag)) {
          return new BackToolbarDarkDotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_toolbar_dark_dots is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXITFLASHCARD: {
        if ("layout/bottom_sheet_exit_flashcard_0".equals(tag)) {
          return new BottomSheetExitFlashcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exit_flashcard is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXITPRACTICE: {
        if ("layout/bottom_sheet_exit_practice_0".equals(tag)) {
          return new BottomSheetExitPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exit_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPLAYERSPEEDOPTION: {
        if ("layout/bottom_sheet_player_speed_option_0".equals(tag)) {
          return new BottomSheetPlayerSpeedOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_player_speed_option is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMHOMEITEM: {
        if ("layout/exam_home_item_0".equals(tag)) {
          return new ExamHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSOLUTIONREVISEQUESTION: {
        if ("layout/fragment_book_solution_revise_question_0".equals(tag)) {
          return new FragmentBookSolutionReviseQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_solution_revise_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSOLUTIONSCHAPTERLIST: {
        if ("layout/fragment_book_solutions_chapter_list_0".equals(tag)) {
          return new FragmentBookSolutionsChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_solutions_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSOLUTIONSSECTIONSANDEXCERCISESFRAGEMNT: {
        if ("layout/fragment_book_solutions_sections_and_excercises_fragemnt_0".equals(tag)) {
          return new FragmentBookSolutionsSectionsAndExcercisesFragemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_solutions_sections_and_excercises_fragemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBJECTS: {
        if ("layout/fragment_subjects_0".equals(tag)) {
          return new FragmentSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subjects is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPUPDATE: {
        if ("layout/layout_app_update_0".equals(tag)) {
          return new LayoutAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKSSOLUTIONCHAPTERLIST: {
        if ("layout/layout_books_solution_chapter_list_0".equals(tag)) {
          return new LayoutBooksSolutionChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_books_solution_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHAPTERVIDEOLISTITEM: {
        if ("layout/layout_chapter_video_list_item_0".equals(tag)) {
          return new LayoutChapterVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chapter_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDIALOG1: {
        if ("layout/layout_custom_dialog1_0".equals(tag)) {
          return new LayoutCustomDialog1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_dialog1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDIALOGREPORT: {
        if ("layout/layout_custom_dialog_report_0".equals(tag)) {
          return new LayoutCustomDialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOOKS: {
        if ("layout/layout_item_books_0".equals(tag)) {
          return new LayoutItemBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_books is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCHAPTER: {
        if ("layout/layout_item_chapter_0".equals(tag)) {
          return new LayoutItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOLISTITEM: {
        if ("layout/layout_video_list_item_0".equals(tag)) {
          return new LayoutVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXAMMULTIPLESELECTIONLAYOUT: {
        // This case expects the layout-v26 folder in its tag. A root view tagged
        // "layout/list_item_exam_multiple_selection_layout_0" fails this check and throws below
        // rather than binding.
        if ("layout-v26/list_item_exam_multiple_selection_layout_0".equals(tag)) {
          return new ListItemExamMultipleSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exam_multiple_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRACTICEQUESTIONSCARDITEM: {
        if ("layout/practice_questions_card_item_0".equals(tag)) {
          return new PracticeQuestionsCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for practice_questions_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRACTICETOOLBAR: {
        // Same rule as id 39: only the tag "layout-v26/practice_toolbar_0" is accepted, and any
        // other tag, including the plain-folder form, throws.
        if ("layout-v26/practice_toolbar_0".equals(tag)) {
          return new PracticeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for practice_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYQUESTIONSCARDITEM: {
        if ("layout/story_questions_card_item_0".equals(tag)) {
          return new StoryQuestionsCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_questions_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHAPTERVIDEOLISTITEM: {
        if ("layout/viewholder_chapter_video_list_item_0".equals(tag)) {
          return new ViewholderChapterVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chapter_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHECKBOXOPTIONSITEM: {
        if ("layout/viewholder_checkbox_options_item_0".equals(tag)) {
          return new ViewholderCheckboxOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_checkbox_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMDOCUMENT: {
        if ("layout/viewholder_item_document_0".equals(tag)) {
          return new ViewholderItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMPAGEROWCHILD: {
        if ("layout/viewholder_item_page_row_child_0".equals(tag)) {
          return new ViewholderItemPageRowChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_page_row_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMROWCHILD: {
        if ("layout/viewholder_item_row_child_0".equals(tag)) {
          return new ViewholderItemRowChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_row_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMROWPARENT: {
        if ("layout/viewholder_item_row_parent_0".equals(tag)) {
          return new ViewholderItemRowParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_row_parent is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, meaning a value outside 1 to 50.
    // getDataBinder passes only ids from 1 to 50 to this helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 62. It applies the same exact-tag rule as
   * internalGetViewDataBinding0 and throws the same IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWHOLDERLAYOUTITEMFLASHCARD: {
        // Example: viewholder_layout_item_flashcard maps to id 51, and (51 - 1) / 50 = 1, so its
        // binding is built here when the view carries the tag
        // "layout/viewholder_layout_item_flashcard_0".
        if ("layout/viewholder_layout_item_flashcard_0".equals(tag)) {
          return new ViewholderLayoutItemFlashcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_layout_item_flashcard is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMATRIXANSWEROPTION: {
        if ("layout/viewholder_matrix_answer_option_0".equals(tag)) {
          return new ViewholderMatrixAnswerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_matrix_answer_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEROPTIONSITEM: {
        if ("layout/viewholder_options_item_0".equals(tag)) {
          return new ViewholderOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_options_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRACTICEQUESTIONITEMLAYOUT: {
        if ("layout/viewholder_practice_question_item_layout_0".equals(tag)) {
          return new ViewholderPracticeQuestionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_practice_question_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRACTICETOPICITEMLAYOUT: {
        if ("layout/viewholder_practice_topic_item_layout_0".equals(tag)) {
          return new ViewholderPracticeTopicItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_practice_topic_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERQUESTIONPROGRESSBAR: {
        if ("layout/viewholder_question_progress_bar_0".equals(tag)) {
          return new ViewholderQuestionProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_question_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERQUESTIONTYPENUMERICLAYOUT: {
        if ("layout/viewholder_question_type_numeric_layout_0".equals(tag)) {
          return new ViewholderQuestionTypeNumericLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_question_type_numeric_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERQUESTIONTYPESINGLEINTEGERLAYOUT: {
        if ("layout/viewholder_question_type_single_integer_layout_0".equals(tag)) {
          return new ViewholderQuestionTypeSingleIntegerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_question_type_single_integer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSECTIONTITLEWITHVIEWALL: {
        if ("layout/viewholder_section_title_with_view_all_0".equals(tag)) {
          return new ViewholderSectionTitleWithViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_section_title_with_view_all is invalid. Received: " + tag);
      }
      // InnerLayoutIdLookup records both tag forms under the same resource id, so the tag alone
      // decides the class. The plain-folder tag builds ViewholderSubjectItemBindingImpl and the
      // layout-v26 tag builds ViewholderSubjectItemBindingV26Impl. The two literals differ, so the
      // order of these two checks does not change the result.
      case  LAYOUT_VIEWHOLDERSUBJECTITEM: {
        if ("layout/viewholder_subject_item_0".equals(tag)) {
          return new ViewholderSubjectItemBindingImpl(component, view);
        }
        if ("layout-v26/viewholder_subject_item_0".equals(tag)) {
          return new ViewholderSubjectItemBindingV26Impl(component, view);
        }
        // Only a tag that matches neither folder form gets here.
        throw new IllegalArgumentException("The tag for viewholder_subject_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERVIDEOLISTITEMPLAYER: {
        if ("layout/viewholder_video_list_item_player_0".equals(tag)) {
          return new ViewholderVideoListItemPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_video_list_item_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERVIDEOLISTITEMTOPIC: {
        if ("layout/viewholder_video_list_item_topic_0".equals(tag)) {
          return new ViewholderVideoListItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_video_list_item_topic is invalid. Received: " + tag);
      }
    }
    // Fallback for an id outside 51 to 62; getDataBinder passes only ids from 51 to 62 to this
    // helper.
    return null;
  }

  /**
   * Main entry point. It returns a new binding for a single root view, or null when layoutId is
   * not one of this package's layouts. A known layout whose root view has no tag fails with
   * RuntimeException, and one whose tag does not match fails with IllegalArgumentException from
   * the helper. So null here means only that the layout is not this mapper's, never that the view
   * is bad.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test passes exactly for the resource ids put into
    // the table in the static block.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after the layout is known to be this package's, so for an
      // unknown layout the view is never touched, and a null view there returns null rather than
      // throwing.
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error rather than as an unknown layout,
      // because the tag is needed to pick and check the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 62
      // give 1. Example: activity_splash has id 14, and (14 - 1) / 50 = 0; viewholder_subject_item
      // has id 60, and (60 - 1) / 50 = 1. Subtracting 1 first keeps id 50 in block 0 instead of
      // pushing it into block 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for any block number without a case, which the current
    // ids from 1 to 62 never produce.
    return null;
  }

  /**
   * Overload for a root given as an array of views. For a null or empty array it returns null at
   * once. For a known layout it requires the first view to carry a tag and throws RuntimeException
   * if it has none. Every other path returns null, so no layout of this mapper is ever bound
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id translation as the single-view overload; 0 means the layout is not one of
    // this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known ones once a tag is found, because nothing
    // here constructs a binding from a view array.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 both
   * for a null tag and for a tag not in InnerLayoutIdLookup. Example: "layout/toolbar_0" yields
   * R.layout.toolbar, while "layout/practice_toolbar_0" yields 0 because only the layout-v26 form
   * of that tag is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching InnerLayoutIdLookup, so this call does not
    // initialize that holder class.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before unboxing, because unboxing a null Integer would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup: 0 gives "_all", 1 gives "title", and any
   * other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding new instances of four other mappers in the order
   * they are added. The capacity of 4 matches the four adds, so the list never grows. Each caller
   * gets its own list and may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.sellaro.common.DataBinderMapperImpl());
    result.add(new com.pelrorex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a static nested class it is initialized on first access
   * to sKeys, which only convertBrIdToString makes, so the table is built only if that method is
   * called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 carries the name "_all" and id 1 carries "title"; these are the only ids
      // convertBrIdToString can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  /**
   * Holder for the tag-to-resource-id entries, initialized on the first getLayoutId call with a
   * non-null tag. It holds 63 entries for 62 layouts because viewholder_subject_item is listed
   * under both its plain and its layout-v26 tag. Every other layout has exactly one key, the same
   * literal its case checks in the helpers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 63 equals the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys are full tag strings including the folder prefix, so lookups are exact and
      // case-sensitive. A tag that differs in folder, name or suffix is not found and getLayoutId
      // returns 0.
      sKeys.put("layout/activity_articulate_0", com.pelrorex.R.layout.activity_articulate);
      sKeys.put("layout/activity_bookmark_0", com.pelrorex.R.layout.activity_bookmark);
      sKeys.put("layout/activity_bstory_0", com.pelrorex.R.layout.activity_bstory);
      sKeys.put("layout/activity_chapter_details_0", com.pelrorex.R.layout.activity_chapter_details);
      sKeys.put("layout/activity_congrats_0", com.pelrorex.R.layout.activity_congrats);
      sKeys.put("layout/activity_fc_stories_0", com.pelrorex.R.layout.activity_fc_stories);
      sKeys.put("layout/activity_fc_stories_2_0", com.pelrorex.R.layout.activity_fc_stories_2);
      sKeys.put("layout/activity_fc_stories_new_0", com.pelrorex.R.layout.activity_fc_stories_new);
      sKeys.put("layout/activity_feedback_flashdesk_0", com.pelrorex.R.layout.activity_feedback_flashdesk);
      sKeys.put("layout/activity_flashcard_head_0", com.pelrorex.R.layout.activity_flashcard_head);
      sKeys.put("layout/activity_full_screen_image_0", com.pelrorex.R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_practice_questions_0", com.pelrorex.R.layout.activity_practice_questions);
      sKeys.put("layout/activity_questions_stories_0", com.pelrorex.R.layout.activity_questions_stories);
      sKeys.put("layout/activity_splash_0", com.pelrorex.R.layout.activity_splash);
      sKeys.put("layout/activity_subjects_0", com.pelrorex.R.layout.activity_subjects);
      sKeys.put("layout/activity_test_0", com.pelrorex.R.layout.activity_test);
      sKeys.put("layout/activity_topic_details_0", com.pelrorex.R.layout.activity_topic_details);
      sKeys.put("layout/activity_video_player_0", com.pelrorex.R.layout.activity_video_player);
      sKeys.put("layout/back_toolbar_0", com.pelrorex.R.layout.back_toolbar);
      sKeys.put("layout/back_toolbar_dark_0", com.pelrorex.R.layout.back_toolbar_dark);
      sKeys.put("layout/back_toolbar_dark_dots_0", com.pelrorex.R.layout.back_toolbar_dark_dots);
      sKeys.put("layout/bottom_sheet_exit_flashcard_0", com.pelrorex.R.layout.bottom_sheet_exit_flashcard);
      sKeys.put("layout/bottom_sheet_exit_practice_0", com.pelrorex.R.layout.bottom_sheet_exit_practice);
      sKeys.put("layout/bottom_sheet_player_speed_option_0", com.pelrorex.R.layout.bottom_sheet_player_speed_option);
      sKeys.put("layout/exam_home_item_0", com.pelrorex.R.layout.exam_home_item);
      sKeys.put("layout/feedback_item_0", com.pelrorex.R.layout.feedback_item);
      sKeys.put("layout/fragment_book_solution_revise_question_0", com.pelrorex.R.layout.fragment_book_solution_revise_question);
      sKeys.put("layout/fragment_book_solutions_chapter_list_0", com.pelrorex.R.layout.fragment_book_solutions_chapter_list);
      sKeys.put("layout/fragment_book_solutions_sections_and_excercises_fragemnt_0", com.pelrorex.R.layout.fragment_book_solutions_sections_and_excercises_fragemnt);
      sKeys.put("layout/fragment_subjects_0", com.pelrorex.R.layout.fragment_subjects);
      sKeys.put("layout/layout_app_update_0", com.pelrorex.R.layout.layout_app_update);
      sKeys.put("layout/layout_books_solution_chapter_list_0", com.pelrorex.R.layout.layout_books_solution_chapter_list);
      sKeys.put("layout/layout_chapter_video_list_item_0", com.pelrorex.R.layout.layout_chapter_video_list_item);
      sKeys.put("layout/layout_custom_dialog1_0", com.pelrorex.R.layout.layout_custom_dialog1);
      sKeys.put("layout/layout_custom_dialog_report_0", com.pelrorex.R.layout.layout_custom_dialog_report);
      sKeys.put("layout/layout_item_books_0", com.pelrorex.R.layout.layout_item_books);
      sKeys.put("layout/layout_item_chapter_0", com.pelrorex.R.layout.layout_item_chapter);
      sKeys.put("layout/layout_video_list_item_0", com.pelrorex.R.layout.layout_video_list_item);
      // Stored under the layout-v26 folder only, matching the tag its case accepts, so the
      // plain-folder tag for this layout resolves to 0.
      sKeys.put("layout-v26/list_item_exam_multiple_selection_layout_0", com.pelrorex.R.layout.list_item_exam_multiple_selection_layout);
      sKeys.put("layout/notification_item_0", com.pelrorex.R.layout.notification_item);
      sKeys.put("layout/practice_questions_card_item_0", com.pelrorex.R.layout.practice_questions_card_item);
      // As with id 39, only the layout-v26 tag is a key here.
      sKeys.put("layout-v26/practice_toolbar_0", com.pelrorex.R.layout.practice_toolbar);
      sKeys.put("layout/story_questions_card_item_0", com.pelrorex.R.layout.story_questions_card_item);
      sKeys.put("layout/toolbar_0", com.pelrorex.R.layout.toolbar);
      sKeys.put("layout/viewholder_chapter_video_list_item_0", com.pelrorex.R.layout.viewholder_chapter_video_list_item);
      sKeys.put("layout/viewholder_checkbox_options_item_0", com.pelrorex.R.layout.viewholder_checkbox_options_item);
      sKeys.put("layout/viewholder_item_document_0", com.pelrorex.R.layout.viewholder_item_document);
      sKeys.put("layout/viewholder_item_page_row_child_0", com.pelrorex.R.layout.viewholder_item_page_row_child);
      sKeys.put("layout/viewholder_item_row_child_0", com.pelrorex.R.layout.viewholder_item_row_child);
      sKeys.put("layout/viewholder_item_row_parent_0", com.pelrorex.R.layout.viewholder_item_row_parent);
      sKeys.put("layout/viewholder_layout_item_flashcard_0", com.pelrorex.R.layout.viewholder_layout_item_flashcard);
      sKeys.put("layout/viewholder_matrix_answer_option_0", com.pelrorex.R.layout.viewholder_matrix_answer_option);
      sKeys.put("layout/viewholder_options_item_0", com.pelrorex.R.layout.viewholder_options_item);
      sKeys.put("layout/viewholder_practice_question_item_layout_0", com.pelrorex.R.layout.viewholder_practice_question_item_layout);
      sKeys.put("layout/viewholder_practice_topic_item_layout_0", com.pelrorex.R.layout.viewholder_practice_topic_item_layout);
      sKeys.put("layout/viewholder_question_progress_bar_0", com.pelrorex.R.layout.viewholder_question_progress_bar);
      sKeys.put("layout/viewholder_question_type_numeric_layout_0", com.pelrorex.R.layout.viewholder_question_type_numeric_layout);
      sKeys.put("layout/viewholder_question_type_single_integer_layout_0", com.pelrorex.R.layout.viewholder_question_type_single_integer_layout);
      sKeys.put("layout/viewholder_section_title_with_view_all_0", com.pelrorex.R.layout.viewholder_section_title_with_view_all);
      // Two keys, one per folder, map to the same resource id. getLayoutId therefore returns
      // R.layout.viewholder_subject_item for either tag, while getDataBinder uses the tag to
      // choose between the two binding classes.
      sKeys.put("layout/viewholder_subject_item_0", com.pelrorex.R.layout.viewholder_subject_item);
      sKeys.put("layout-v26/viewholder_subject_item_0", com.pelrorex.R.layout.viewholder_subject_item);
      sKeys.put("layout/viewholder_video_list_item_player_0", com.pelrorex.R.layout.viewholder_video_list_item_player);
      sKeys.put("layout/viewholder_video_list_item_topic_0", com.pelrorex.R.layout.viewholder_video_list_item_topic);
    }
  }
}
