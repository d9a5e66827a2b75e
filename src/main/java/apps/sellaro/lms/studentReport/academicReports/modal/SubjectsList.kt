/*
 * Holds one subject's score and average figures as Gson reads them; any field missing from the
 * JSON stays null.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

data class SubjectsList(
    @SerializedName("subjectName")
    var subjectName: String? = null,
    @SerializedName("score")
    var score: Float? = null,
    @SerializedName("totalAvgScore")
    var totalAvgScore: Float? = null,
    @SerializedName("cummulativeScoreAvg")
    var cummulativeScoreAvg: Float? = null
)
