/*
 * Describes one test as Gson reads it from JSON: its identity, timing, scoring and a per-subject
 * syllabus. The syllabus entries are SyllabusDao objects, so they can be parcelled.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import com.google.gson.annotations.SerializedName

/**
 * Start time, duration, score and time spent arrive as strings, not numbers. studentTestId,
 * scheduleId, testDueDate and isFromTimeBound have no SerializedName, so Gson matches them by
 * field name.
 */
data class TestLists (
    @SerializedName("testId")
    var testId: Int? = null,
    @SerializedName("testName")
    var testName: String? = null,
    @SerializedName("startDateInMillis")
    var startDateInMillis: String? = null,
    @SerializedName("testDuration")
    var testDuration: String? = null,
    @SerializedName("questionCount")
    var questionCount: Int?= null,
    @SerializedName("testScore")
    var testScore: String?= null,
    @SerializedName("totalMarks")
    var totalMarks: Int?= null,
    @SerializedName("syllabus")
    var syllabus: ArrayList<SyllabusDao> = ArrayList(),

    @SerializedName("timeSpent")
    var timeSpent: String? = null,

    var studentTestId: String? = null,
    var scheduleId: String? = null,

    var testDueDate: String? = null,

    var isFromTimeBound: Boolean? = null
)
