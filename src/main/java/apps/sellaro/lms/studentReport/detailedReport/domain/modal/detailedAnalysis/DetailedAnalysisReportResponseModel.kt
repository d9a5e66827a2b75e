package apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis

import com.google.gson.annotations.SerializedName

/**
 * Response of the detailed analysis report: one Data entry per paper, the first one being the
 * overall report.
 */
data class DetailedAnalysisReportResponse(
    var status: Boolean? = null,
    var message: String? = null,
    var data: ArrayList<Data> = arrayListOf()
)

data class Data(
    var paper: String? = null,
    @SerializedName("schedule_wise_report")
    var schedulewiseReport: ScheduleWiseReport? = null
)

data class ScheduleWiseReport(
    @SerializedName("subject_wise")
    var subjectWise: ArrayList<SubjectWise> = arrayListOf(),
    @SerializedName("all_subjects")
    var allSubjects: AllSubjects? = null
)

data class SubjectWise(
    @SerializedName("subject_name")
    var subjectName: String? = null
)

data class AllSubjects(
    var score: Score? = null
)

data class Score(
    var score: Int? = null
)
