/*
 * Holds one test's identity, category, start time, and score out of total marks as Gson maps them;
 * each field stays null when its JSON key is absent.
 */
package apps.sellaro.lms.studentReport.academicReports.modal

import com.google.gson.annotations.SerializedName

data class TestDetailsList(
    @SerializedName("testId")
    var testId: String? = null,
    @SerializedName("testName")
    var testName: String? = null,
    @SerializedName("testCategoryId")
    var testCategoryId: String? = null,
    @SerializedName("testCategory")
    var testCategory: String? = null,
    @SerializedName("testStartDate")
    var testStartDate: Long? = null,
    @SerializedName("score")
    var score: Float? = null,
    @SerializedName("totalMarks")
    var totalMarks: Float? = null

)
