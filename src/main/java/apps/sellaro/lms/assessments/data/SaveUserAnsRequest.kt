/*
 * Holds one student's answer to one question as an immutable value built from string ids and
 * response fields.
 */
package apps.sellaro.lms.assessments.data

/**
 * Nullable fields may be absent, while the timestamps and time spent are kept as unparsed strings.
 */
data class SaveUserAnsRequest(
    val studentid: String,
    val phone: String,
    val admissionNumber: String?,
    val scheduleid: String,
    val ruleid: String,
    val questionid: String,
    val questionResponse: String?,
    val questionStatus: String?,
    val questionIndex: Int,
    val questionSubject:String?,
    val questionResponseTimeStamp: String,
    val startExamTimeStamp: String?,
    val timeSpentOnQuestion: String,
    val subscription: Subscription?
)
