/*
 * Gson model of a subject's latest test, holding its identifiers, category, start date, the
 * student's score beside the total average and total marks, and a per-subject breakdown.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the generated no-arg constructor; a missing
 * subjectsList key then leaves an empty list rather than null.
 */
data class RecentTestAnalysis(
  @SerializedName("testId") var testId: String? = null,
  @SerializedName("testName") var testName: String? = null,
  @SerializedName("testCategoryId") var testCategoryId: String? = null,
  @SerializedName("testCategory") var testCategory: String? = null,
  @SerializedName("testStartDate") var testStartDate: Long? = null,
  @SerializedName("score") var score: Float? = null,
  @SerializedName("totalAvgScore") var totalAvgScore: Float? = null,
  @SerializedName("totalMarks") var totalMarks: Float? = null,
  @SerializedName("subjectsList") var subjectsList: ArrayList<SubjectsList>? = arrayListOf()
)
