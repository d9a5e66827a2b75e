/*
 * One subject's entry in the report, tying its overall performance to its latest test analysis and
 * to its list of test details.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

/**
 * When its key is absent, recentTestAnalysis stays null, while testDetailsList keeps its
 * empty-list default.
 */
data class SubjectDetails(@SerializedName("subjectName") var subjectName: String? = null,
                          @SerializedName("overallPerformance") var overallPerformance: Float? = null,
                          @SerializedName("recentTestAnalysis") var recentTestAnalysis: RecentTestAnalysis? = null,
                          @SerializedName("testDetailsList") var testDetailsList: ArrayList<TestDetailsList>? = arrayListOf())
