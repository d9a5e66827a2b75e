/*
 * Holds a learner's overall totals for homework, tests, live classes and weekly time spent, plus
 * per-subject breakdowns, filled from JSON by Gson through the SerializedName keys.
 */
package apps.sellaro.lms.overAllProfile.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Readers
 * should expect null for most counts, 0 for lastWeekThisWeekDiffrence and an empty subjectStat
 * list when a value is not supplied.
 */
data class TotalStats(
    @SerializedName("totalAssignHW")
    var totalAssignHW: Int? = null,
    @SerializedName("totalAssignTest")
    var totalAssignTest: Int? = null,
    @SerializedName("totalSubmittedHw")
    var totalSubmittedHw: Int? = null,
    @SerializedName("totalTestTaken")
    var totalTestTaken: Int? = null,
    @SerializedName("totalLiveClassAttendedCount")
    var totalLiveClassAttendedCount: Int? = null,
    @SerializedName("totalAssignLiveClassCount")
    var totalAssignLiveClassCount: Int? = null,
    @SerializedName("totalWeekTimeSpent")
    var totalWeekTimeSpent: Int? = null,
    @SerializedName("totalLastWeekTimeSpent")
    var totalLastWeekTimeSpent: Int? = null,
    @SerializedName("lastWeekThisWeekDiffrence")
    var lastWeekThisWeekDiffrence: Int? = 0,
    @SerializedName("weekDiffString")
    var weekDiffString: String? = null,
    @SerializedName("subjectStat")
    var subjectStat: ArrayList<SubjectStat> = arrayListOf()
)
