/*
 * Holds one subject's counts, marks and ranks from a test report, and Gson fills it by matching
 * each JSON key named in @SerializedName to its property.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal.testreport

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * value null and callers must handle null counts, marks and ranks; marks are Double so fractional
 * marks survive, while ranks are Long.
 */
data class SubjectDetails(
    @SerializedName("subjectName")
    var subjectName:String? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("totalQuestions")
    var totalQuestions:Int? = null,
    @SerializedName("attemptedQns")
    var attemptedQns: Int? = null,
    @SerializedName("unAttemptedQns")
    var unAttemptedQns:Int? = null,
    @SerializedName("correctAns")
    var correctAns: Int? = null,
    @SerializedName("incorrectAns")
    var incorrectAns: Int? = null,
    @SerializedName("totalMarks")
    var totalMarks: Double? = null,
    @SerializedName("marksAchieved")
    var marksAchieved: Double? = null,
    @SerializedName("positiveMarks")
    var positiveMarks: Double? = null,
    @SerializedName("negativeMarks")
    var negativeMarks: Double? = null,
    @SerializedName("air")
    var air: Long? = null,
    @SerializedName("stateRank")
    var stateRank: Long? = null,
    @SerializedName("branchRank")
    var branchRank: Long? = null,
    @SerializedName("orientationRank")
    var orientationRank: Long? = null,
    @SerializedName("sectionRank")
    var sectionRank: Long? = null
)
