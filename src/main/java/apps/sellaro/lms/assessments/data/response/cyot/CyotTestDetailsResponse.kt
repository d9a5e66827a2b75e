/*
 * Gson maps these details of a self-created test: its id, name, start and creation times, question
 * and attempted counts, duration, time spent and subjects.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

/**
 * Every field except subjectsList is nullable and defaults to null; subjectsList starts as an
 * empty list. testStartTime is a String, while createdTime is a Long.
 */
data class CyotTestDetailsResponse(
        @SerializedName("createOwnTestId")
    var createOwnTestId: Long? = null,
        @SerializedName("createOwnTestName")
    var createOwnTestName: String? = null,
        @SerializedName("testStartTime")
    var testStartTime:String? = null,
        @SerializedName("createdTime")
    var createdTime: Long? = null,
        @SerializedName("questionCount")
    var questionCount: Int? = null,
        @SerializedName("attemptedQCount")
    var attemptedQCount: Int? = null,
        @SerializedName("duration")
    var duration: Int? = null,
        @SerializedName("spentTime")
    var spentTime: Int? = null,
        @SerializedName("subjectsList")
    var subjectsList: ArrayList<SubjectsList> = arrayListOf()
)
