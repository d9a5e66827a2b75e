/*
 * Gson model for one doubt record, with each property bound to its JSON key through
 * SerializedName. Eighteen properties are val; created_time, isBookmarked, dismissedDoubt and
 * askFeedback are var, so those four can be updated in place on the parsed object.
 */
package apps.sellaro.lms.doubts.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only chapterName, doubtImage, doubtText and dismissedDoubt are declared nullable. Gson fills
 * fields reflectively, so a JSON null or a missing key still leaves null in a non-null reference
 * property.
 */
data class DoubtsData(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("chapterId")
    val chapterId: Int,
    @SerializedName("chapterName")
    val chapterName: String?,
    @SerializedName("created_time")
    var created_time: String,
    @SerializedName("doubtId")
    val doubtId: Long,
    @SerializedName("doubtImage")
    val doubtImage: String?,
    @SerializedName("doubtText")
    val doubtText: String?,
    @SerializedName("isImageDoubt")
    val isImageDoubt: Boolean,
    @SerializedName("modified_time")
    val modified_time: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subjectId")
    val subjectId: Int,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("time_left")
    val time_left: Int,
    @SerializedName("userGradeId")
    val userGradeId: Int,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("version")
    val version: Int,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean,
    @SerializedName("dismissedDoubt")
    var dismissedDoubt: DismissedDoubt?,
    @SerializedName("chatSessionId")
    val chatSessionId: String,
    @SerializedName("askFeedback")
    var askFeedback: Boolean,
    @SerializedName("assignedTo")
    val assignedTo: Int
)
