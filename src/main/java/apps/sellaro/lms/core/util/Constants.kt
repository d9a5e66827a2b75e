/*
 * Gathers the app's fixed values in one object: string keys and event names, Int status codes,
 * string-coded feature and question-type identifiers, and build-environment flags. Apart from the
 * environment flags, every member is a const val except STATUS_NOT_VISITED, REBOOT_KEY and
 * IS_TIME_TAMPERED. The compiler copies each const value into every caller, so changing one means
 * rebuilding all code that uses it. Several names share a value, so whatever reads the string
 * cannot tell them apart. No member holds changing state or needs calls in any order.
 */
package apps.sellaro.lms.core.util

/**
 * As a Kotlin object this is a single instance created on first access, and that is when the plain
 * vals get their values. Const members are copied into callers at compile time and never cause
 * that first access.
 */
object Constants {
    /**
     * It is nullable, so it cannot be const. The value itself is null, so a status compared with
     * it matches only a null status.
     */
    val STATUS_NOT_VISITED: String? = null
    const val TAB_NAME = "tab_name"
    const val TAB_TAPPED = "tab_tapped"

    const val PRODUCT = "IlMetaStudent"
    /**
     * The codes 0, 1, 2 and -2 are distinct Ints, so one when over an Int can tell each case
     * apart. 500 equals the standard HTTP Internal Server Error status code.
     */
    const val NO_INTERNET_CONNECTION = 0
    const val DEVICE_BOOTED_WITH_NO_INTERNET = -2
    const val UNDER_MAINTENANCE = 2
    const val APPLICATION_CRASHED = 1
    const val INTERNAL_SERVER_ERROR = 500
    /**
     * Camel-case values like these sit beside snake_case ones, and keys match only as exact text,
     * so "zoomMeetingId" and "zoom_meeting_id" would be two different keys.
     */
    const val ZOOM_MEETING_ID = "zoomMeetingId"
    const val ZOOM_MEETING_PASSWORD = "zoomMeetingPassword"
    const val REPORT_TYPE = "report_type"
    /**
     * Holds "report_viewed", the same value as SCAITS_PROGRESS_REPORT_VIEWED, so the two resolve
     * to one key.
     */
    const val REPORT_VIEWED = "report_viewed"
    const val PRIVACY_POLICY_VIEWED = "privacy_policy_viewed"
    const val TERMS_AND_CONDITIONS_VIEWED = "terms_condition_viewed"
    const val ICON_IMAGE = "iconImage"
    const val SHOW_BACK_ICON = "showBackIcon"
    /**
     * Tab names are capitalised text, with "Self-study" hyphenated and TAB_TESTS declared much
     * further down. A match against a tab name needs this exact text and case.
     */
    const val TAB_HOME = "Home"
    const val TAB_SCHEDULE = "Schedule"
    const val TAB_DOUBTS = "Doubts"
    const val TAB_PROFILE = "Profile"
    const val TAB_HAMBURGER = "Hamburger"
    const val TAB_NOTIFICATION = "Notification"
    const val TAB_SELF_STUDY = "Self-study"
    const val MYLIBRARY_RECORDING_OBJECT="mylibrary_recording_object"
    const val SOLUTION_RECORDING_OBJECT="solution_recording_object"
    const val FEEDBACK_RECORDING_OBJECT="feedback_recording_object"
    /**
     * This is a String, not an Int. It has the same value "1" as VIEW_SL, so a check on the value
     * alone cannot tell the two apart.
     */
    const val TIME_BOUND_TEST_CAT_ID= "1"
    const val ACTUAL_TIME_SINCE_REBOOT = "actual_time_since_reboot"
    /**
     * These values are upper case, unlike most keys here. BACKGROUND_SYNC and MANUAL_SYNC are the
     * two sync kinds defined, just as MANUAL_SUBMIT and TIMER_AUTO_SUBMIT are the two submit
     * kinds.
     */
    const val BACKGROUND_SYNC = "BACKGROUND_SYNC"
    const val MANUAL_SYNC = "MANUAL_SYNC"
    const val BUTTON_LOGOUT = "buttonLogout"
    const val MANUAL_SUBMIT = "MANUAL_SUBMIT"
    const val TIMER_AUTO_SUBMIT = "TIMER_AUTO_SUBMIT"
    /**
     * The numbered feature codes are Strings running from "1" (VIEW_SL) to "17" (ATTENDANCE),
     * spread through the object, and CONNECT_TO_TUTOR is a word in among them. Compare them with
     * string values such as "15", never with the Int 15.
     */
    const val DOWNLOAD_TEST = "15"
    const val ASK_DOUBT= "7"
    const val CONNECT_TO_TUTOR= "connect_to_tutor"
    const val PLAY_GAMES= "8"
    const val CREATE_CYOT= "6"
    const val VIEW_CUMULATIVE_REPORTS= "9"
    const val VIEW_JOIN_LIVE_CLASS= "10"
    const val VIEW_NOTICE_CIRCULARS= "11"
    const val VIEW_MY_LIBRARY= "12"
    const val VIEW_PROFILE = "13"
    const val VIEW_MY_BOOKMARK= "14"
    const val HAS_OTHER_UPCOMING_CLASSES= "hasOtherUpcomingClasses"
    const val TOPIC_SELECTED ="topic_selected"

    const val NOTICE_ID = "notice_id"

    const val CHANGE_PASSWORD="change_password"
    const val FORGOT_PASSWORD="forgot_password"
    const val CONTACT_US = "contact_us"
    const val CONTACT_US_FROM_SETTINGS = "contact_us_via_settings"
    const val NOTICES_TAPPED="notices_tapped"
    const val USER_ADMISSION_ID="user_admission_id"

    const val USER_MOBILE_NUMBER = "phone"
    const val USER_EMAIL = "email"
    const val OVERALL_ATTENDANCE="overall_attendance"
    const val GENDER = "gender"
    const val USER_TYPE = "user_type"
    const val USER_ID = "user_id"
    const val USER_ROLE = "user_role"
    const val DIGITAL_FEE_PAID = "digital_fee_paid"

    const val EVENT_NAME = "event_name"

    /**
     * USER_NAME and APP_USER_NAME both hold "user_name", so either name gives the same key.
     */
    const val USER_NAME = "user_name"
    const val USER_GRADE_NAME = "grade_name"
    const val TIME_STAMP = "time_stamp"
    const val SESSION_ID = "session_id"
    const val APP_SESSION_ID = "app_session_id"
    const val APP_WENT_TO_BACKGROUND = "app_went_to_background"
    const val CHAPTER_ID = "chapter_id"
    const val CHAPTER_NAME = "chapter_name"
    const val CHAPTER_SELECTED ="chapter_selected"
    const val CLASS_ID = "classId"
    const val NOTIFICATION_ID = "notification_id"
    const val NOTIFICATION_EVENT_ID = "notification_event_id"
    const val NOTIFICATION_EVENT_NAME = "notification_event_name"
    const val NOTIFICATION_DATE = "notification_date"
    const val NOTIFICATION_TITLE = "notification_title"
    const val NOTIFICATION_TAPPED = "notification_tapped"
    const val FIREBASE_NOTIFICATION_TOKEN = "firebase_notification_token"
    /**
     * This is a plain val, not const, and unlike the snake_case keys its value contains a space.
     */
    val REBOOT_KEY = "reboot key"
    const val FILE_LINK = "file_link"
    const val BOOKMARK_ADDED = "bookmark_added"
    const val BOOKMARK_REMOVED = "bookmark_removed"
    /**
     * Holds "option_selected", the same value as OPTION_SELECTED. QUESTION_UNSELECTED pairs with
     * it as "option_unselected".
     */
    const val QUESTION_SELECTED ="option_selected"
    const val VIDEO_PLAYBACK_STARTED ="video_playback_started"
    const val VIDEO_PLAYBACK_FINISHED ="video_playback_finished"
    const val VIDEO_PLAYBACK_PAUSED ="video_playback_paused"
    const val VIDEO_PLAYBACK_RESUMED ="video_playback_resumed"
    const val VIDEO_PLAYBACK_SEEK_STARTED ="video_playback_seek_started"
    const val VIDEO_PLAYBACK_SEEK_FINISHED ="video_playback_seek_finished"
    const val VIDEO_PLAYBACK_INTERRUPTED ="video_playback_interrupted"
    const val VIDEO_PLAYBACK_COMPLETED ="video_playback_completed"
    const val VIDEO_NAME = "video_name"
    const val VIDEO_ID = "video_id"
    const val VIDEO_LOCATION = "video_location"
    const val VIDEO_SOLUTIONS = "video_solutions"
    const val ISD_CODE = "isd_code"
    const val API_REQUEST_TIME_STAMP = "api_request_time_stamp"
    const val API_RESPONSE_TIME_STAMP = "api_response_time_stamp"
    const val SOME_THING_WENT_WRONG_ISSUE_ID = "issue_id"
    const val QUESTION_UNSELECTED ="option_unselected"
    const val QUESTION_SKIPPED ="question_skipped"
    const val QUESTION_SUBMITTED ="question_submitted"
    const val QUESTION_SUBMITTED_FAILED ="question_submitted_failed"
    const val QUESTION_ANSWERED_CORRECTLY ="question_answered_correctly"
    const val QUESTIONS_6_TO_10 = "questions_6_to_10"
    const val QUESTIONS_11_TO_12 = "questions_11_to_12"
    const val FIND_ADMISSION_ID_CLICK ="find_admission_id_click"
    const val SUBJECT_ID = "subject_id"
    const val SUBJECT_NAME = "subject_name"
    const val VIDEO_SOLUTION_ID = "video_solution_id"
    const val SUBJECT_SELECTED = "subject_selected"
    const val EXAM_ID = "exam_id"
    const val EXAM_NAME = "exam_name"
    const val EXAM_SELECTED = "exam_selected"
    const val ADM_NO = "adm_no"
    const val PROGRAM_NAME = "program_name"
    const val PROGRAM_RANK = "program_rank"
    const val BRANCH_RANK = "branch_rank"
    const val REPORT_WEEK_SELECTED = "report_week_selected"
    const val REPORT_SUBJECT_SELECTED = "report_subject_selected"
    const val REPORT_TEST_SELECTED = "report_test_selected"
    /**
     * These four continue the numbered feature codes with "2" to "5". They are Strings like the
     * rest of that series.
     */
    const val VIEW_ATTEMPT_RESUME_HW = "2"
    const val VIEW_ATTEMPT_RESUME_TEST = "3"
    const val VIEW_ATTEMPT_RESUME_MCT = "4"
    const val VIEW_ATTEMPT_RESUME_PYP= "5"
    const val EVENT_ID = "event_id"
    const val EVENT_TYPE = "event_type"
    const val EVENT_SUB_TYPE = "event_sub_type"
    const val EVENT_SESSION_ID = "event_session_id"
    const val EVENT_TIME_SPENT = "total_time_spen"
    const val EVENT_QUESTION_PAPER_RESPONSE = "event_question_paper_response"
    const val EVENT_REFER_EARN = "event_refer_and_earn"
    const val HOMEPAGE_SCREEN = "homepage_screen"
    const val GAME_SELECTED = "game_selected"
    const val EVENT_SELECTED = "event_selected"
    const val EVENT_STARTED = "event_started"
    const val EVENT_COMPLETED = "event_completed"
    const val EVENT_JOINED = "event_joined"
    const val EVENT_PAUSED = "event_paused"
    const val EVENT_RESUMED = "event_resumed"
    const val EVENT_FINISHED = "event_finished"
    const val GAME_STARTED = "game_started"
    const val GAME_FINISHED = "game_finished"
    const val GAME_QUIT = "game_quit"
    const val DEEP_LINK_BASE_PATH = "www.app.example"
    const val DEEP_LINK_GAME_TYPE = "deep_link_game_type"
    const val NETWORK_TYPE = "network_type"
    const val VERSION_NAME = "version_name"
    const val AIR = "air"
    const val PAUSE_CLICK = "pause_click"
    const val PAUSE_CTA_VALUE = "pause_cta_value"
    const val PAUSE_TAPPED = "pause_tapped"
    const val DATE_STATUS = "date_status"
    const val CARD_FLIPPED = "card_flipped"
    const val CARD_SWIPED = "card_swiped"
    const val QUESTION_STATUS = "question_status"
    const val LOGIN_WITH_OTP_SELECTED="login_with_otp_selected"
    const val LOGIN_WITH_PASSWORD_SELECTED="login_with_password_selected"
    const val LAYOUT_TYPE ="layout_type"
    const val MOBILE_NO ="mobile_no"
    const val OTP_REQUESTED ="otp_requested"
    const val OTP_VERIFIED ="otp_verified"
    const val IS_ONGOING_TEST = "is_ongoing_test"
    const val RESPONSE_BODY = "response_body"
    const val CURRENT_QUESTION ="current_question"
    const val TOKEN = "YOUR_TOKEN"
    const val SUB_TENANTID = "subTenantId"
    const val TENANTID = "tenantId"
    const val FLASHCARD_SELECTED="flashcard_selected"
    const val IS_DEVICE_BOOTED = "is_device_booted"
    const val IS_DEVICE_BOOTED_WITHOUT_INTERNET = "is_device_booted_without_internet"
    const val INTERNET_CHANGE_DURING_TEST = "internet_change_during_test"
    const val INTERNET_CHANGE_TIME_STAMP = "internet_change_time_stamp"
    const val FEEDBACK_PROVIDED="feedback_provided"
    const val INSTRUCTIONS_VIEWED="instructions_viewed"
    const val FLASHCARD_QUIT="flashcard_quit"
    /**
     * The first of the numbered feature codes, and it shares "1" with TIME_BOUND_TEST_CAT_ID.
     */
    const val VIEW_SL="1"
    const val QUESTION_RESPONSE ="question_response"
    /**
     * These three values are camelCase, unlike the snake_case keys around them. A stored entry is
     * found only under this exact text.
     */
    const val IS_TODAY_QUESTION_SHOWN ="isTodayQuestionShown"
    const val IS_TODAY_QUESTION_SCHEDULED_LATER ="isTodayQuestionScheduleLater"
    const val SHOW_TODAY_QUESTION_NOTIFICATION_TRIGGERED ="showTodayQuestionNotificationTriggered"
    const val SOLUTION_TYPE ="solution_type"
    const val QUESTION_SR_NO =" question_sr_no"
    const val QUESTION_TYPE ="question_type"
    const val QUESTION_ID ="question_id"
    const val QUESTION_LAYOUT_TAPPED = "question_layout_tapped"
    const val QUESTION_LAYOUT_QUESTION_CLICK = "question_layout_question_click"

    const val PROFILE_VIEWED = "user_profile_viewed"
    const val SELECTED_PROFILE_IMAGE_ID = "selected_profile_image_id"
    /**
     * Holds "report_viewed", the same value as REPORT_VIEWED.
     */
    const val SCAITS_PROGRESS_REPORT_VIEWED = "report_viewed"
    const val MESSAGE_TITLE = "message_title"
    const val MESSAGE_BODY = "message_body"
    const val EVENT_AUTO_SUBMITTED = "event_auto_submitted"
    const val FINISH_SOURCE = "finish_source"
    const val ERROR_REPORTED = "error_reported"
    const val MESSAGE_ATTACHMENT_LINK = "message_attachment_link"
    const val MESSAGE_SENT = "message_sent"
    const val OVERALL_PERFORMANCE = "overall_performance"
    const val SUBJECT_PERFORMANCE = "subject_performance"
    const val NOTICES_ATTACHMENT_TAPPED = "notices_attachment_tapped"
    const val MESSAGE_ID = "message_id"
    const val SYLLABUS_VIEWED = "syllabus_viewed"
    const val MARKS_VIEWED = "marks_viewed"
    const val CONTACT_PHONE_NUMBER = "contact_phone_number"
    const val SETTINGS_VIEWED = "settings_viewed"
    const val MONTH_ATTENDANCE = "month_attendance"
    const val RATING_PROVIDED = "rating_provided"
    const val WRITE_TO_US_TAPED = "write_to_us"
    const val DOUBTS_TAPPED = "doubts_tapped"
    const val DOUBT_POSTED = "doubt_posted"
    const val NOTIFICATION_RECEIVED = "notification_received"
    const val NotificationType = "notification_type"
    const val SELECTED_SUBJECT = "selectedSubject"
    const val USER_ROLE_TYPE = "user_role_type"
    const val META_RESTRICTED_ACTIONS = "metaRestrictedActions"
    const val META_LOGIN_DATA = "meta_login_data"
    const val TEST_INPUT_TAG = "AdmissionNumber Tag"
    const val SCORE_SCREEN = "score_screen"
    const val SCHEDULE_SCREEN = "schedule_screen"
    const val HOW_TO_VIDEOS_TAPPED = "how_to_videos_tapped"
    const val GUIDED_LEARN_TOGGLE_VISIBLE = "guided_learn_toggle_visible"
    const val AUTO_SUBMIT_TERMINATED_AT_UNIX_TIME_CHECK = "auto_submit_terminated_at_unix_time_check"
    //key name to check in shared preference
    val IS_TIME_TAMPERED = "is_time_tampered"
    const val TIMES_UP = "timesUp"
    const val QUESTION_VIEWED = "question_viewed"
    const val MARKED_FOR_REVIEW = "marked_for_review"
    const val UNMARKED_FOR_REVIEW = "unmarked_for_review"
    const val ORGANIZATION_ID = "YOUR_ORGANIZATION_ID"
    const val ADMISSION_NUMBERS = "admission_numbers"
    const val LAST_NAME ="last_name"
    const val LAST_QUESTION_SKIP_OR_SUBMIT_CLICK ="last_question_skip_or_submit_click"
    const val ANSWER_CLEARED = "answer_cleared"
    const val RECOMMENDED_VIDEOS="recommended_videos"
    const val VIDEO_USER_STATUS="video_user_status"
    const val SUGGESTIONS_VIEWED="suggestions_viewed"
    const val VIDEO_TYPE = "video_type"
    const val RESPONSE_CODE = "response_code"
    const val APP_NAME = "app_name"
    const val DATE_SELECTED="date_selected"
    const val ADMISSION_NUMBER_ENTERED="admission_number_entered"
    const val IMAGE_OPENED="image_opened"
    const val VIDEO_SELECTED="video_selected"
    /**
     * Question-type values mix descriptive text in different cases with numeric strings
     * (PASSAGGE_TYPE, MATRIX_TYPE_MULTI_SECTION, MATRIX_TYPE_SINGLE_SELECTION). Kotlin String ==
     * is case-sensitive, so "Single Correct MCQ" does not equal SCMCQ_TYPE.
     */
    const val NUMERIC_TYPE = "numerical value question"
    const val INTEGER_TYPE = "integer type question"
    const val MMCQ_TYPE = "multiple correct mcq"
    const val SCMCQ_TYPE = "single correct mcq"
    const val MATRIX_SCMCQ_TYPE = "matrix match single correct"
    const val PASSAGE_TYPE = "passage based question"
    const val MARKS_ACHIEVED="marks_achieved"
    /**
     * Here each value is the upper-case text of its own name, unlike the lower-case keys nearby.
     */
    const val COMPLETED_TEST_LIST = "COMPLETED_TEST_LIST"
    const val ASSESSMENTS_LIST = "ASSESSMENTS_LIST"
    const val EVENT_STATUS = "event_status"
    const val EVENT_USER_STATUS = "event_user_status"
    const val APP_USER_NAME ="user_name"
    const val ONGOING_TEST_STATUS ="ongoing_test_status"
    const val STUDENT_TEST_ID ="student_test_id"

    //base url for content(image path)
    const val BASE_CONTENT_URL = "/Content/content/"
    const val MAXIMUM_MARKS ="maximum_marks"
    const val CYOT_TYPE ="cyot_type"
    const val TRUE_FALSE_TYPE ="True/False Type"
    /**
     * This differs from PASSAGE_TYPE, which holds the text "passage based question". The two names
     * differ by one letter, so check which one a comparison uses.
     */
    const val PASSAGGE_TYPE ="10220"
    const val SUBJECTIVE_TYPE ="Subjective Type"
    const val ASSERTION_AND_REASON_TYPE ="assertion and reason"
    const val MATRIX_TWO_COLUMN ="Matrix-Match Two Column"
    const val MATRIX_TWO_COLUMN_ONE_TO_MANY ="Matrix Match Two Columns - One to Many"
    const val MATRIX_TYPE_MULTI_SECTION ="59037"
    const val MATRIX_TYPE_SINGLE_SELECTION ="1030"
    const val SUBJECTIVE_BASED_VERY_SHORT_ANSWER ="Subjective Based Very Short Answer"
    const val SUBJECTIVE_BASED_SHORT_ANSWER ="Subjective Based Short Answer"
    const val SUBJECTIVE_BASED_LONG_ANSWER ="Subjective Based Long Answer"
    const val NUMERICAL_DOWNLOADED_DATA ="numerical_data"
    const val API_REQUEST_URL ="api_request_url"
    const val API_REQUEST_PAY_LOAD ="api_request_pay_load"
    const val FINISH_API_PAY_LOAD ="finish_api_pay_load"
    const val API_REQUEST_FAILED ="api_request_failed"
    const val IS_HEAP_ENABLED = "is_heap_enabled"
    const val IS_PRE_LOGIN_HEAP_EVENTS_ENABLED = "is_pre_login_heap_events_enabled"
    const val MONTH_SELECTED="month_selected"
    const val MONTH_NAME="month_name"
    const val TAB_TESTS="Tests"
    const val FEE_RESTRICTIONS_NEW="fee_restrictions_new"
    const val BROWSE_PYP="event_browse_pyp"
    const val ATTENDANCE="17"
    const val GOAL_SETTING="16"
    /**
     * PAID and UNPAID are capitalised, so a lower-case "paid" matches neither.
     */
    const val PAID="Paid"
    /**
     * Same value as QUESTION_SELECTED.
     */
    const val OPTION_SELECTED="option_selected"
    const val UNPAID="Unpaid"
    const val DATE_NAME="date_name"
    //submit apis success events
    const val SQS_SUBMIT_SUCCESS ="sqs_submit_success"
    const val SQS_SUBMIT_TYPE ="sqs_submit_type"
    const val SQS_SUBMIT_FAILURE ="sqs_submit_failure"
    const val OTP_REQUESTED_NUMBER ="otp_request_number"
    const val SQS_ERROR_CODE ="sqs_error_code"
    const val AWS_SQS_ENCRYPTED_DATA = "aws_sqs_encrypted_data"
    const val SUBMIT_ERROR_RESPONSE_CODE ="submit_error_response_code"
    /**
     * Unlike the keys around it, this is a complete sentence, not a key, so editing it changes the
     * text itself.
     */
    const val KEY_CORRECTION_SOLUTION_MESSAGE  = "A Key Correction has been made to this question. We will update the solution as soon as possible. Thank you for your patience"
    const val SOURCE_OF_QUESTION_WISE_ANALYSIS  = "source_of_question_wise_analysis"
    const val VIEW_QUESTION_WISE_ANALYSIS  = "view_question_analysis"
    const val SOLUTION_SELECTED_PROGRAM  = "solution_selected_program"
    const val SOLUTION_VIEWED  = "solution_viewed"
    const val LIVE_CLASS_TESTS_SCHEDULES  = "live_class_tests_schedules"
    const val LIVE_CLASS_TESTS_MAJOR_EVENTS  = "live_class_tests_major_events"
    const val PASSWORD_ENTERED  = "password_entered"
    const val PASSWORD_CREATED  = "password_created"

    /**
     * The build environment is fixed in code: isProd() returns true while isStage, isPreProd and
     * isDev return false, so only the production check passes. isProd is a function and the others
     * are properties, so only isProd is called with parentheses.
     */
    fun isProd():Boolean {
            return true
        }
    /**
     * This custom getter has no backing field. It runs on every read and returns false each time,
     * as do the two getters below.
     */
    val isStage:Boolean
        get() {
            return false
        }
    val isPreProd:Boolean
        get() {
            return false
        }
    val isDev:Boolean
        get() {
            return false
        }
    const val SHARED_PREF_NAME = "shared_pref"
}
