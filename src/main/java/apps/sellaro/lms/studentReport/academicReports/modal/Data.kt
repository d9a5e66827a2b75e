/*
 * Report payload that Gson fills with one overall performance figure plus a per-subject list.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("overallPerformance") var overallPerformance: Float? = null,
                @SerializedName("subjectDetails") var subjectDetails: ArrayList<SubjectDetails>? = arrayListOf())
