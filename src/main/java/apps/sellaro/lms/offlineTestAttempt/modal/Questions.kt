/*
 * Holds one test question's answer and review state as a mutable Gson data class. Each
 * @SerializedName pins its JSON key, so renaming a Kotlin property does not change the key read or
 * written.
 */
package apps.sellaro.lms.offlineTestAttempt.modal

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null except attemptCount and updatedTimeInMillis, which
 * callers must always pass when constructing an instance.
 */
data class Questions(
    @SerializedName("correct")
    var correct: Boolean? = null,
    @SerializedName("clearResponse")
    var clearResponse: Boolean? = null,
    @SerializedName("markForReview")
    var markForReview: Boolean? = null,
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("testQuestionId")
    var testQuestionId: Int? = null,
    @SerializedName("studentTestId")
    var studentTestId: Int? = null,
    @SerializedName("isResponse")
    var isResponse: Boolean? = null,
    @SerializedName("isVisited")
    var isVisited: Boolean? = null,
    @SerializedName("questionGap")
    var questionGap: Int? = null,
    @SerializedName("scheduleId")
    var scheduleId: Int? = null,
    @SerializedName("attemptedTime")
    var attemptedTime: String? = null,
    @SerializedName("marks")
    var marks: Int? = null,
    @SerializedName("attemptCount")
    var attemptCount: Int,
    @SerializedName("updatedTimeInMillis")
    var updatedTimeInMillis: Long,
)
