/*
 * Holds the exam submission data a student sends, with Gson mapping each property to the JSON key
 * in its @SerializedName. Most fields are nullable strings, scores and counts included, beside a
 * list of per-question answers and nested test review and subscription objects.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Built with no
 * arguments, or read by Gson from JSON that lacks these keys, questionanswer is an empty list and
 * testreview and subscription are fresh objects, not null. By default Gson leaves null string
 * properties out of the JSON it writes.
 */
data class SubmitExamPayload(
    @SerializedName("scheduleid")
    var scheduleid: String? = null,
    @SerializedName("studentid")
    var studentid: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("admissionNumber")
    var admissionNumber: String? = null,
    @SerializedName("ruleid")
    var ruleid: String? = null,
    @SerializedName("questionanswer")
    var questionanswer: ArrayList<QuestionAnswerPayload> = ArrayList(),
    @SerializedName("examtype")
    var examtype: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("testreview")
    var testreview: TestReview? = TestReview(),
    @SerializedName("examsubmittedon")
    var examsubmittedon: String? = null,
    @SerializedName("studentClass")
    var studentClass: String? = null,
    @SerializedName("TestType")
    var TestType: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("attempt")
    var attempt: String? = null,
    @SerializedName("physicstotal")
    var physicstotal: String? = null,
    @SerializedName("physicsscore")
    var physicsscore: String? = null,
    @SerializedName("totalnoofphysicswronganswers")
    var totalnoofphysicswronganswers: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("totalnoofwronganswers")
    var totalnoofwronganswers: String? = null,
    @SerializedName("subscription")
    var subscription: Subscription?= Subscription()
)
