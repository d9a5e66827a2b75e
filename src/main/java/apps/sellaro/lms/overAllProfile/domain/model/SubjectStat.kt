/*
 * Gson model of one subject's spent time for this week and last week, with its percentage and
 * difference.
 */
package apps.sellaro.lms.overAllProfile.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Percentage defaults to 0, and every other field defaults to null.
 */
data class SubjectStat(
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("lastWeekSpentTime")
    var lastWeekSpentTime: Int? = null,
    @SerializedName("thisWeekSpentTime")
    var thisWeekSpentTime: Int? = null,
    @SerializedName("percentage")
    var percentage: Int? = 0,
    @SerializedName("diffrence")
    var diffrence: String? = null,
    @SerializedName("subjecName")
    var subjecName: String? = null,
)
