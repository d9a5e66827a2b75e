/*
 * Holds shared compile-time values: intent and bundle keys, server paths, error text, and numbers
 * for layout, timing and ids. Because they are const val, each use site gets the value inlined
 * when it is compiled. The string keys work only if the sender and the reader of an extra use the
 * same constant.
 */
package com.pelrorex.utils

object Constants {
    const val BASE_CONTENT_URL = "/Content/content/"
    const val BASE_URL_TEMP = "https://content-service.example/"
    const val TEXT_ZOOM = 80
    const val VALUE_HUNDRED = 100
    const val VALUE_ZERO_INT = 0
    const val VALUE_MINUS_ONE = -1
    const val VALUE_ONE = 1
    const val DURATION_FAST_FORWARD = 5000
    const val MESSAGE = "message"
    const val ERROR_OCCURRED = "Error Occurred!"
    const val TOPIC_ERROR = "Topics Not Found"
    const val ERROR = "error"
    const val INTERVAL_DURATION = 30
    /**
     * This interval is a Long while INTERVAL_DURATION is an Int, so each fits where that type is
     * required.
     */
    const val INTERVAL_DURATION_FOR_UI = 100L
    const val DATABASE_NAME: String = "PelroRexDatabase.database"
    const val DEVICE_OS="android"
    /**
     * Matches the HTTP 401 Unauthorized status code.
     */
    const val UNAUTHORIZED_ERROR = 401
    /**
     * Extra keys must stay distinct; putting two extras under the same string in one Intent or
     * Bundle makes the later one overwrite the earlier.
     */
    const val BOOK_ID = "book_id"
    const val IMAGE_URL = "image_url"
    const val FROM="FROM"
    const val INTENT_DATA="INTENT_DATA"
    const val MEDIA_MP4 = ".mp4"
    const val INTENT_CHAPTER="INTENT_CHAPTER"
    const val INTENT_SUBTOPIC_SELECTED="INTENT_SUBTOPIC_SELECTED"
    /**
     * The key string starts with INTENT_ although the constant's name does not; only the string
     * has to match between sender and receiver.
     */
    const val PARAM_TAB_TO_OPEN = "INTENT_TAB_TO_OPEN"

    const val INTENT_SUBTOPIC="INTENT_SUBTOPIC"
    const val EXAM_NAME = "Exam_Name"
    const val INTENT_SUBJECT="INTENT_SUBJECT"
    const val INTENT_GRADE="INTENT_GRADE"
    const val INTENT_TOPIC="INTENT_TOPIC"
    const val INTENT_TOPIC_ID="INTENT_TOPIC_ID"
    const val INTENT_TOPIC_SELECTED_ID="INTENT_TOPIC_SELECTED_ID"
    const val INTENT_EXAM_ID="INTENT_EXAM_ID"
    const val INTENT_SUBJECT_ID="INTENT_SUBJECT_ID"
    const val INTENT_DATA_VIDEOS="INTENT_DATA_VIDEOS"
    const val INTENT_SHOULD_OPEN_PRACTICE="INTENT_SHOULD_OPEN_PRACTICE"
    const val INTENT_TITLE="INTENT_TITLE"
    const val INTENT_DOCUMENT_LINK="INTENT_DOCUMENT_LINK"
    const val INTENT_CHAPTER_ID="INTENT_CHAPTER_ID"
    const val INTENT_EDIT_PREF="INTENT_EDIT_PREF"
    const val INTENT_CHAPTER_NAME="INTENT_CHAPTER_NAME"
    const val INTENT_IS_COMPLETED="INTENT_IS_COMPLETED"
    const val INTENT_FLASHCARD_DECK_LIST_BOOKMARKS="INTENT_FLASHCARD_DECK_LIST_BOOKMARKS"
    const val INTENT_SHOULD_OPEN_NEXT_FLASHCARD="INTENT_SHOULD_OPEN_NEXT_FLASHCARD"
    const val INTENT_PAGE_LINK="INTENT_PAGE_LINK"
    /**
     * Unlike the other INTENT_ keys, this value is lowercase, so code that builds the key by hand
     * would not find it.
     */
    const val INTENT_FIRST_NAME="first_name"
    const val MINUTES="minutes"
    const val HOURS="hours"
    /**
     * ZERO is the String "0", not an Int like VALUE_ZERO_INT.
     */
    const val ZERO="0"
    const val TWO=2
    /**
     * Both ids equal -1, the same as VALUE_MINUS_ONE.
     */
    const val RECOMMENDED_SUBJECT_ID=-1
    const val RECOMMENDED_TOPIC_ID=-1
    const val PROGRESSBAR_MARGIN=200
    const val PROGRESSBAR_HEIGHT=10
    const val PROGRESSBAR_PADDING=8
    const val THREE=3
    const val FOUR=4
    const val TEN=10


}
