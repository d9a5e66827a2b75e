/*
 * Defines a Gson-mapped record of one answer to one question in an exam attempt, holding tenant,
 * schedule, rule, student and question identifiers along with the answer text, its status, its
 * timing stamps and its visited, submitted, skipped and cleared flags, kept as nullable strings
 * and booleans.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so keys absent from the JSON keep these defaults: subscriptionTwo starts as a new
 * SubscriptionTwo and isClearResponse as false, while every other field stays null. The
 * subscriptionTwo property is read from and written to the JSON key subscription.
 */
data class UserResponse(
    @SerializedName("tenantid")
    var tenantid: String? = null,
    @SerializedName("attempt")
    var attempt: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("scheduleid")
    var scheduleid: String? = null,
    @SerializedName("ruleid")
    var ruleid: String? = null,
    @SerializedName("studentid")
    var studentid: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("admissionNumber")
    var admissionNumber: String? = null,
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
    @SerializedName("subscription")
    var subscriptionTwo: SubscriptionTwo? = SubscriptionTwo(),
    @SerializedName("isVisited")
    var isVisited: Boolean? = null,
    @SerializedName("isSubmitted")
    var isSubmitted: Boolean? = null,
    @SerializedName("isSkipped")
    var isSkipped: Boolean? = null,
    @SerializedName("isClearResponse")
    var isClearResponse: Boolean? = false
)
