/*
 * Top of a scheduled test's JSON tree: test and schedule ids, name, duration and dates kept as
 * plain strings, then papers leading down through subjects to sections.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class TestPaper(

    @SerializedName("testId")
    var testId: Int? = null,

    @SerializedName("scheduleId")
    var scheduleId: Int? = null,

    @SerializedName("paperName")
    var paperName: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("paper")
    var paper: ArrayList<Paper> = arrayListOf()

)
