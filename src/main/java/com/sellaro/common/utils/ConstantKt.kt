/*
 * Holds shared top-level constants: intent-extra and argument keys, question-status strings,
 * question-type codes, exam-type labels, banner types, preference keys and authentication-flow
 * names. Most are compile-time String constants. The exceptions are two mutable Int globals, one
 * nullable String value and a few Int codes. Exposed to Java callers through the ConstantKt class.
 */
@file:JvmName("ConstantKt")

package com.sellaro.common.utils

const val UNKNOWN_CLASS_NAME = "Unknown class name"

/**
 * Question-type codes are kept as strings, not numbers.
 */
const val NUMERIC_TYPE = "9879"

const val PREVIOUS_YEAR_PAPER = "PREVIOUSYEAR"


const val STATUS_ANSWERED = "answered"
const val STATUS_NOT_ANSWERED = "notAnswered"
const val STATUS_ANSWERED_REVIEW = "answeredMarkReview"
const val STATUS_NOT_ANSWERED_REVIEW = "notAnsweredMarkReview"
/**
 * A null status stands for a question that has not been visited, so this cannot be const.
 */
val STATUS_NOT_VISITED: String? = null

const val INTENT_EXTRA_INFO = "INTENT_EXTRA_INFO"
/**
 * The key string differs from the constant's name, so senders and readers must both use this
 * constant for the extra to match.
 */
const val INTENT_EXTRA_ASSESSMENT_TYPE = "INTENT_EXTRA_ASSESSMENT_MODEL"
const val INTENT_EXTRA_ASSESSMENT_TITLE = "INTENT_EXTRA_ASSESSMENT_TITLE"
const val BUTTON_CLEAR_OPTION = "22222"
/**
 * An Int, unlike BUTTON_CLEAR_OPTION, which is a String.
 */
const val TEXT_CLEAR_OPTION = 111111

const val POSITION = "POSITION"
const val MMCQ_TYPE = "10234"
const val SCMCQ_TYPE = "1029"
const val PASSAGGE_TYPE = "10220"
const val INTEGER_TYPE = "39777"
const val MATRIX_TYPE_SINGLE_SELECTION = "1030"
const val MATRIX_TYPE_MULTI_SECTION = "59037"
const val LAUNCHED_FROM = "LAUNCHED_FROM"
const val FRAGMENT_REPORT = "FRAGMENT_REPORT"
const val FRAGMENT_COMPLETED = "FRAGMENT_COMPLETED"
const val LIVECLASSES_BANNER: String = "liveclass"

const val EXTRA_ASSESSMENT_GENERAL_INS = "GENERAL_INSTRUCTION"
const val ONGOING_ASSESSMENT = "ASSESSMENT"
const val ANSWERDATA = "answerdata"
const val EXAM_FRAGMENT = "EXAM_FRAGMENT"
const val FROM_TYPE = "FROM_TYPE"

/**
 * Mutable process-wide state: any code can change these values, and they start at 0.
 */
var IS_FINISH_CHECK = 0
var IS_FINISH = 0
const val ASSESSMENTS_LIST = "ASSESSMENTS_LIST"
const val COMPLETED_TEST_LIST = "COMPLETED_TEST_LIST"
const val LIVE_CLASSES = "LIVE_CLASSES"
const val LIVE_CLASSES_TESTS = "LIVE_CLASSES_TESTS"
const val VIEW_SOLUTION_QUESTIONS = "VIEW_SOLUTION_QUESTIONS"
const val CURRENT_ONGOING_EXAM_QUESTIONS = "CURRENT_ONGOING_EXAM_QUESTIONS"
const val TOOL_TIP_DESCRIPTION = "TOOL_TIP_DESCRIPTION"
const val TOOL_TIP_TITLE = "TOOL_TIP_TITLE"
const val COINS = "COINS"
const val MOCK_TEST = "MOCKTEST"
const val MOCK_TEST_NEW_NEET = "New NEET Mock Test"
const val TIME_BOUND_EXAM_TYPE1 = "New NEET Timebound"
const val TIME_BOUND_EXAM_TYPE2 = "TIMEBOUND"
const val TIME_BOUND_EXAM_TYPE3 = "GRANDTEST"
const val TIME_BOUND_EXAM_TYPE4 = "SCHOLARSHIPTEST"
const val SELECTED_SUBJECT = "SELECTED_SUBJECT"
const val SELECTED_SECTION = "SELECTED_SECTION"
const val START_DATE = "START_DATE"
const val SCHEDULE_ID = "SCHEDULE_ID"
const val RULE_ID = "RULE_ID"
const val BANNER_URL = "BANNER_URL"
const val REDIRECT_URL = "REDIRECT_URL"
const val WHATSNEW_BANNER = "whatsnew"
const val ASSESSMENT_BANNER = "assessment"
const val DASHBOARD_BANNER = "dashboard"
const val STUDENT_TEST_RESPONSE = "STUDENT_TEST_RESPONSE"
const val SUBJECT = "SUBJECT"
const val COURSE_TYPE = "COURSE_TYPE"
const val SECTION = "SECTION"
const val ASSESSMENT_DETAILS = "ASSESSMENT_DETAILS"

const val EXAM_TYPE = "EXAM_TYPE"
const val QUESTION_POSITION = "QUESTION_POSITION"
const val QUESTION = "QUESTION"
const val URL = "URL"
const val SUBMIT_EXAM_TYPE = "SUBMIT_EXAM_TYPE"

/*Preferences*/
const val PREF_FCM = "fcmToken"
const val PREF_UPDATE_VERSION = "update_version"
const val PREF_UPDATE_TIME = "update"
const val PREF_CLASS_ID = "class_id"
const val PREF_CLASS_NAME = "class_name"
const val PREF_MEETING_ID = "meeting_id"
const val PREF_LOGIN_DATA = "loginData"
const val PREF_IS_LOGIN = "isLogin"
const val PREF_COURSES = "PREF_COURSES"

/*Authentication flows*/
const val REGISTER: String = "register"
const val LOGIN: String = "login"
const val OTP_LOGIN: String = "otp_login"
const val FORGOT_PASSWORD: String = "forgot_password"
const val RESET_PASSWORD: String = "reset_password"
const val LOGIN_RESET: String = "login_reset"
const val ACCOUNT_SETUP: String = "account_setup"
const val EXAM_TYPE_ILTS = "ILTS"
const val EXAM_TYPE_CYOT = "CYOT"
/**
 * Integer selector codes 1 to 3.
 */
const val BOARD = 1
const val EXAM = 2
const val GRADE = 3
const val SUBSCRIPTION_CALL_FROM = "SUBSCRIPTION_CALL_FROM"
const val EXAM_TYPE_SCORE = "SCORE"
const val EXAM_TYPE_PYP = "PYPs"
const val EXAM_TYPE_MCT = "MCTs"
const val EXAM_TYPE_CWT = "CWTs"
const val EXAM_TYPE_FINALE = "FINALE"
