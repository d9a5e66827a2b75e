/*
 * Declares module-internal compile-time constants in one place: key names such as QUESTIONID and
 * SUBJECT_ID, field names prefixed NODE_, doubt type values, feature flag keys, names prefixed
 * PREF_, fixed X_ values and two animation durations. Each one is const, so its value is inlined
 * wherever it is used. Changing a string therefore changes every key read or written with it, and
 * data stored under the old string no longer matches.
 */
package com.sellaro.doubt.utils

internal const val QUESTIONID = "QUESTIONID"
internal const val EDIT_DOUBT = "EDIT_DOUBT"
internal const val SUBJECT_NAME = "SUBJECT_NAME"
internal const val SUBJECT_ID = "SUBJECT_ID"
internal const val PERSONA_ID = "PERSONA_ID"
internal const val GRADE_ID = "GRADE_ID"
internal const val PHONE = "PHONE"
internal const val USER_ID = "USER_ID"
internal const val SOURCE_URI = "SOURCE_URI"
internal const val TENANT_ID = "TEANANT_ID"

/**
 * The NODE_ constants hold camelCase or lower-case field names such as senderId and receivername.
 * The casing is part of the key, so receivername and receiverName would be different fields.
 */
internal const val NODE_SENDER_ID = "senderId"
internal const val NODE_RECEIVER_ID = "receiverId"
internal const val NODE_TEACHER_ID = "teacherId"
internal const val NODE_MESSAGE = "message"
internal const val NODE_TIMESTAMP = "timeStamp"
internal const val NODE_MSG_FOR = "msgFor"
internal const val NODE_RECEIVER_NAME = "receivername"
internal const val NODE_RECEIVER_PHOTO = "receiverphoto"
internal const val NODE_TEACHER_CATEGORY_ID = "teacherCategoryId"
internal const val NODE_SENDER_NAME = "sendername"
internal const val NODE_SENDER_PHOTO = "senderphoto"
internal const val NODE_IS_COUPON = "coupon"
internal const val NODE_IS_SOLUTION_ACCEPTED = "isSolutionAccepted"
internal const val NODE_ETA_CONTEXTS = "etacontexts"
internal const val NODE_IS_READ = "isRead"
internal const val NODE_NAME = "name"
/**
 * This field name is just id, unlike USER_ID above, whose string is USER_ID.
 */
internal const val NODE_USER_ID = "id"
internal const val NODE_PHOTO = "photo"
internal const val NODE_CONTEXT = "context"
internal const val NODE_MAKE_CHAT_INACTIVE = "makeChatInactive"
internal const val NODE_DISABLE_STUDENT_CHAT = "disableChatForStudent"
internal const val NODE_IMAGE = "imagePath"
internal const val NODE_TEXT = "text"
/**
 * Holds the same string as COUPON_CODE further down. The two are separate constants, so editing
 * one does not change the other.
 */
internal const val NODE_COUPON_CODE = "couponCode"
internal const val NODE_COUPON_TIMER = "couponTimer"
internal const val NODE_COUPON_MESSAGE = "couponMessage"
internal const val NODE_COUPON_DISCOUNT = "couponDiscount"
internal const val NODE_CONNECT_TO_DIFFERENT_TUTOR = "connectToDifferentTutor"
internal const val NODE_HAND_OVER_TO_EXPERT = "handOverToExpert"
internal const val NODE_SESSION = "sessionRating"
internal const val NODE_TEACHER = "teacherRating"
internal const val NODE_FEEDBACK_SENT = "feedbackSent"
internal const val NODE_SOLUTION_ATTEMPT_NO = "solutionAttemptNo"
internal const val NODE_SOLUTION_ID = "solutionId"
internal const val NODE_COUPON_STATUS = "couponStatus"
internal const val NODE_END_MSG_FOR_TEACHER = "endMsgsFlagForTeacher"
internal const val NODE_AUTOMATED_MESSAGES_TEACHER = "automated_messages_teacher"
internal const val NODE_AUTOMATED_MESSAGES_STUDENT = "automated_messages_student"
internal const val NODE_IS_AUTOMATED_MSG_FOR_STUDENT_USED = "isAutomatedMsgForStudentUsed"
internal const val NODE_IS_AUTOMATED_MSG_FOR_TEACHER_USED = "isAutomatedMsgForTeacherUsed"
internal const val NODE_SOLUTION = "solution"
/**
 * A tag string that is separate from the literal TAG that DoubtsAnalytics uses for its debug logs.
 */
internal const val LOG_TAG = "fchat"
internal const val DOUBTIMAGE = "DOUBTIMAGE"
internal const val DOUBT_TYPE = "DOUBT_TYPE"
/**
 * Doubt type values. The DOUBTBUDDY string has no underscore, although the name TYPE_DOUBTS_BUDDY
 * does, so match on the string and not the name.
 */
internal const val TYPE_DOUBTS_BUDDY = "DOUBTBUDDY"
internal const val TYPE_TUTOR = "TUTOR"
internal const val TYPE_AI = "AI"
internal const val TYPE_DRS = "DRS"
/**
 * These flag keys mix casing: the AI, doubtsbuddy, rag and streaming keys are lower-case, while
 * the DRS and tutor keys are upper-case. Each must be used exactly as written.
 */
internal const val IS_AI_ENABLED = "is_ai_enabled"
internal const val IS_DRS_ENABLED = "IS_DRS_ENABLED"
internal const val IS_TUTOR_ENABLED = "IS_TUTOR_ENABLED"
internal const val IS_DOUBTSBUDDY_ENABLED = "is_doubtsbuddy_enabled"
internal const val IS_RAG_ENABLED = "is_rag_enabled"
internal const val IS_STREAMING_ENABLED = "is_streaming_enabled"
internal const val mMessageID = "mMessageID"
internal const val F_FEEDBACK = 4
internal const val UNKNOWN_CLASS_NAME = "Unknown class name"
/**
 * Durations in milliseconds as Long; the slow one is twice the fast one (100 against 50).
 */
internal const val ANIMATION_FAST_MILLIS = 50L
internal const val ANIMATION_SLOW_MILLIS = 100L
internal const val ISFROMIMAGE = "ISFROMIMAGE"
internal const val IMAGE_ID = "IMAGE_ID"
internal const val DOUBTTEXT = "DOUBTTEXT"
internal const val EXAM_NAME = "Exam_Name"
internal const val IS_NEW_DOUBT="IS_NEW_DOUBT"
internal const val DOUBT_ID="DOUBT_ID"
internal const val ADMISSION_NUMBERS="admission_numbers"
//Coupon code
internal const val COUPON_CODE = "couponCode"
internal const val PREF_IS_LOGIN = "isLogin"
internal const val PREF_IS_App_DONE = "isAppDone"
internal const val PREF_IS_CHAT_OPEN = "isChatOpen"
internal const val PREF_IS_PACKAGE_SHOW = "isPackageShow"
internal const val PREF_IS_FREE_PACKAGE_SHOW = "isFreePackageShow"
internal const val PREF_IS_ASK_FREE_DOUBTS = "isAskFreeDoubts"
internal const val PREF_LOGIN_DATA = "loginData"
internal const val PREF_POST_DOUBTS_DATA_COUNT="post_doubts_data_count"
internal const val PREF_FREE_POST_DOUBTS_DATA_COUNT="free_post_doubts_data_count"
internal const val X_TENANT = "srichaitanya"
internal const val X_PAGE = "truecaller"
/**
 * Sent as the platform parameter of every event built in DoubtsAnalytics.triggerDoubtsGAEvent.
 */
internal const val X_PLATFORM = "android"
internal const val PREF_MY_SUBSCRIPTION_DATA = "my_subscription_data"
internal const val FIRST_NAME = "FIRST_NAME"
internal const val LAST_NAME = "LAST_NAME"
internal const val COINS_TO_BE_DEDCUTED = "COINS_TO_BE_DEDCUTED"
internal const val TOTAL_COINS = "TOTAL_COINS"
internal const val IS_TABLET = "IS_TABLET"
internal const val SUBJECT = "subject"
