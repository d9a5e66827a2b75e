/*
 * Holds one student's result for a scheduled test: the per-question responses, score and total per
 * subject, overall score, timing, rank and percentile, and ids for student, schedule, rule and
 * tenant. Only dateofexam, timetaken, totalscore, schedulename, shortname and rank are var and can
 * be reassigned after construction.
 */
package apps.sellaro.lms.assessments.data

/**
 * Equality, copy and toString cover every constructor property, including __v. Subject scores are
 * Any? and default to null, while totals are String, so callers must check a score's runtime type
 * before doing arithmetic with it.
 */
data class StudentTestResponse(
    val _id: String,
    val questionAnswerTestResponse: List<QuestionAnswerTestResponse>,
    val admissionNumber: String,
    val biologyscore: Any? = null,
    val biologytotal: String,
    val botanyscore: Any? = null,
    val botanytotal: String,
    val chemistryscore: Any? = null,
    val chemistrytotal: String,
    val zoologyscore: Any? = null,
    val zoologytotal: String,
    var dateofexam: String,
    var timetaken: String,
    var totalscore: String,
    var schedulename: String,
    val coursetype: String,
    val createdDate: String,
    val examsubmittedon: String,
    val examtype: String,
    val mathematicsscore: Any? = null,
    val mathematicstotal: String,
    val phone: String,
    val physicsscore: Any? = null,
    val physicstotal: String,
    val ruleid: String,
    val scheduleid: String,
    val score: Any? = null,
    val status: String,
    val studentClass: String,
    val studentid: String,
    val tenantid: String,
    val testreview: String,
    val totalnoofstudentsattempted: Int,
    val totalnoofbiologywronganswers: Any? = null,
    val totalnoofchemistrywronganswers: Any? = null,
    val totalnoofmathematicswronganswers: Any? = null,
    val totalnoofphysicswronganswers: Any? = null,
    val totalnoofbotanywronganswers: Any? = null,
    val totalnoofwronganswers: Any? = null,
    val totaltimespend: Any? = null,
    val uniqueid: String,
    val updatedDate: String,
    val __v: Long,
    val examName: String,
    val percentile: Double,
    var shortname: String,
    var rank: String
)
