/*
 * Holds one submitted test result: per-question answers, a Testreview, per-subject totals and
 * scores for chemistry, mathematics and physics, wrong-answer counts, time spent, and student,
 * schedule and tenant identifiers.
 */
package apps.sellaro.lms.assessments.data

/**
 * Each score, wrong-answer count and time field is Any? defaulting to null, so its type must be
 * checked before arithmetic, while the totals are Strings.
 */
data class SubmitResponse(
    val questionAnswerTestResponse: List<QuestionAnswerTestResponse>,
    val _id: String,
    val admissionNumber: String,
    val chemistryscore: Any?=null,
    val chemistrytotal: String,
    val coursetype: String,
    val createdDate: String,
    val examsubmittedon: String,
    val examtype: String,
    val mathematicsscore: Any?=null,
    val mathematicstotal: String,
    val phone: String,
    val physicsscore: Any?=null,
    val physicstotal: String,
    val ruleid: String,
    val scheduleid: String,
    val score: Any?=null,
    val status: String,
    val studentClass: String,
    val studentid: String,
    val tenantid: String,
    val testreview: Testreview,
    val totalnoofchemistrywronganswers: Any?=null,
    val totalnoofmathematicswronganswers: Any?=null,
    val totalnoofphysicswronganswers: Any?=null,
    val totalnoofwronganswers: Any?=null,
    val totaltimespend: Any?=null,
    val uniqueid: String,
    val updatedDate: String,
    val __v: Long
)
