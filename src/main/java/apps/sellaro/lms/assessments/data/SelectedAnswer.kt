/*
 * Holds one recorded answer as an immutable value; unlike SaveUserAnsRequest, every field is
 * non-null and it adds tenantid.
 */
package apps.sellaro.lms.assessments.data

data class SelectedAnswer(
    val admissionNumber: String,
    val phone: String,
    val questionIndex: Int,
    val questionResponse: String,
    val questionResponseTimeStamp: String,
    val questionStatus: String,
    val questionid: String,
    val ruleid: String,
    val scheduleid: String,
    val startExamTimeStamp: String,
    val studentid: String,
    val tenantid: String,
    val timeSpentOnQuestion: String
)
