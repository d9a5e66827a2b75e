/*
 * Holds one record of a student's answer to an exam question, together with its schedule, rule,
 * tenant, attempt and timing details, which Gson maps to and from JSON under the @SerializedName
 * keys.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. Only studentid is an Int; every other field, including questionIndex, attempt and the
 * timestamps, is kept as a String.
 */
data class GetUserResponse (

        @SerializedName("studentid")
        var studentid: Int? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("scheduleid")
        var scheduleid: String? = null,

        @SerializedName("ruleid")
        var ruleid: String? = null,

        @SerializedName("questionid")
        var questionid: String? = null,

        @SerializedName("questionResponse")
        var questionResponse: String? = null,

        @SerializedName("questionStatus")
        var questionStatus: String? = null,

        @SerializedName("questionIndex")
        var questionIndex: String? = null,

        @SerializedName("questionSubject")
        var questionSubject: String? = null,

        @SerializedName("questionResponseTimeStamp")
        var questionResponseTimeStamp: String? = null,

        @SerializedName("startExamTimeStamp")
        var startExamTimeStamp: String? = null,

        @SerializedName("timeSpentOnQuestion")
        var timeSpentOnQuestion: String? = null,

        @SerializedName("attempt")
        var attempt: String? = null,

        @SerializedName("tenantid")
        var tenantid: String? = null
)
