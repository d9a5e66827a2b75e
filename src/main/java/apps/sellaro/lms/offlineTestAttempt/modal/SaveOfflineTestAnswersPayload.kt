/*
 * Gson request body for submitting an offline test attempt; each property is written under the
 * JSON key in its SerializedName annotation.
 */
package apps.sellaro.lms.offlineTestAttempt.modal

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * submitType has no default, so every caller must pass it; testStatus starts as SUBMIT and
 * questions as an empty list.
 */
data class SaveOfflineTestAnswersPayload(
    @SerializedName("studentTestId") var studentTestId: Int? = null,
    @SerializedName("isFetchDataFromRedis") var isFetchDataFromRedis: Boolean? = false,
    @SerializedName("testStatus") var testStatus : String? = "SUBMIT",
    @SerializedName("submitType") var submitType: String,
    @SerializedName("spentTime") var spentTime: Int?      = null,
    @SerializedName("attemptStartTime") var attemptStartTime : String?  = null,
    @SerializedName("attemptEndTime") var attemptEndTime    : String?   = null,

    @SerializedName("questions") var questions            : ArrayList<Questions> = arrayListOf()

)
