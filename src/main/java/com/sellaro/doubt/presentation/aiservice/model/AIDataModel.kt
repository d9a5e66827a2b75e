/*
 * Represents one entry in an AI chat conversation: its text, tutor and subject details, streaming,
 * profanity, error and disclaimer flags, like state, follow-up suggestions and two kinds of
 * related question lists. Two computed properties turn either a SQL timestamp or a Firebase
 * timestamp into a 12-hour clock string, giving an empty string when that timestamp is null and
 * the raw timestamp text if formatting throws.
 */
package com.sellaro.doubt.presentation.aiservice.model

import android.util.Log
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Many fields are var so an entry can be updated in place; the computed time strings live in the
 * class body, so they are left out of equals, hashCode and copy.
 */
data class AIDataModel  (
    val type: Int? = null,
    var message: String? = null,
    val mStepTip: String? = null,
    var isExpanded: Boolean? = false,
    val suggestionlist: List<GetFollowUpResponse.Suggestion>? = null,
    var timestamp: Timestamp? = null,
    var firebasetimestamp: com.google.firebase.Timestamp? = null,
    var isConnectedWithtutor: Boolean = false,
    var solution: String? = null,
    var imagePath: String? = null,
    var isRead: Boolean? = false,
    var mSubjectName: String? = null,
    var concatenatedContent: String = "",
    var isLiked: Boolean? = false,
    var isDisLiked: Boolean? = false,
    var messageId: String? = null,
    var mAiConversationTime: String? = null,
    var isSteamingCompleted: Boolean?=false,
    var isProfanityFound: Boolean?=false,
    var isErrorStreaming: Boolean?=false,
    var isDisclaimer:Boolean?=false,
    val drsQuestionList: List<DRSResponseBodyNew.DRSResponseBodyNewItem>? = null,
    val drsRAGQuestionList: List<DRSResponseBodyRag.DRSResponseBodyRagItem>? = null,
    val isDoubtsBuddy: Boolean? = false,
    val mDoubtType: String? = "",
    val mStepCount: Int? = 0,
) {


    /**
     * Recomputed on each read and drops the date, so a timestamp at 15:07 yields "03:07 PM".
     */
    val readableTime: String get() {
        return try {
            if (timestamp == null) ""
            else {
                val date = Date(timestamp!!.time)
                // Format the date as desired
                val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                sdf.format(date)
            }
        } catch (e: Exception) {
            Log.d("TAG", "onCreate11111111e12: ${e.message}")
            "$timestamp"
        }
    }

    val readableFirebaseTime: String get() {
        return try {
            if (firebasetimestamp == null) ""
            else {
                val date = firebasetimestamp?.toDate()
                val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                sdf.format(date)
            }
        } catch (e: Exception) {
            Log.d("TAG", "onCreateFirebaseTimestampError: ${e.message}")
            "$firebasetimestamp"
        }
    }
}
