/*
 * Gson-mapped record of a submitted exam as returned in JSON: identifiers, attempt and source,
 * student info, each question's answer, review data, per-subject scores, a grand total, timestamps
 * kept as strings, and rank, percentile and percentage. Every property is mutable and optional, so
 * partly filled responses still deserialize.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which leaves empty nested objects and empty lists in place when a key is absent.
 * Rank, percentile and percentage are Int, so a fractional JSON value such as 72.5 fails to
 * deserialize.
 */
data class SubmitExamResponse (
    @SerializedName("uniqueid")
    var uniqueid: String?=null,

    @SerializedName("tenantid")
    var tenantid: String?=null,

    @SerializedName("testformat_id")
    var testformatId: String?=null,

    @SerializedName("attempt")
    var attempt: String?=null,

    @SerializedName("source")
    var source: String?=null,

    @SerializedName("isOffline")
    var isOffline: Boolean?=null,

    @SerializedName("testrule_id")
    var testruleId: String?=null,

    @SerializedName("studentinfo")
    var studentinfo: StudentInfo?=StudentInfo(),

    @SerializedName("examtype")
    var examtype: String?=null,

    @SerializedName("TestType")
    var TestType: String?=null,

    @SerializedName("questionanswer")
    var questionAnswerResponse: ArrayList<QuestionAnswerResponse> = arrayListOf(),

    @SerializedName("status")
    var status: String?=null,

    @SerializedName("testreview")
    var testreview: TestReview?=TestReview(),

    @SerializedName("subject_scores")
    var subjectScores: ArrayList<SubjectScores> = arrayListOf(),

    @SerializedName("grand_total")
    var grandTotal: GrandTotal?=GrandTotal(),

    @SerializedName("examsubmittedon")
    var examsubmittedon: String?=null,

    @SerializedName("examstartedon")
    var examstartedon: String?=null,

    @SerializedName("updatedDate")
    var updatedDate: String?=null,

    @SerializedName("createdDate")
    var createdDate: String?=null,

    @SerializedName("isSubmittedByInMobius")
    var isSubmittedByInMobius: Boolean?=null,

    @SerializedName("rank")
    var rank: Int?=null,

    @SerializedName("percentile")
    var percentile: Int?=null,

    @SerializedName("percentage")
    var percentage: Int?=null
)
