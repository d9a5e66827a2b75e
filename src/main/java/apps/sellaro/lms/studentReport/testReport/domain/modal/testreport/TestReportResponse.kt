/*
 * Describes one test report: schedule, paper, student test id and its per-subject results.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal.testreport

import com.google.gson.annotations.SerializedName

/**
 * subjectDetails defaults to an empty list rather than null.
 */
data class TestReportResponse(
    @SerializedName("schedule")
    var schedule: Int? = null,
    @SerializedName("paper")
    var paper: String? = null,
    @SerializedName("studentTestId")
    var studentTestId: String? = null,
    @SerializedName("subjectDetails")
    var subjectDetails: ArrayList<SubjectDetails> = arrayListOf()
)
