/*
 * Holds one question's response record; every field, including the index, time spent and both
 * timestamps, is a required String, so numbers and times travel as text.
 */
package apps.sellaro.lms.assessments.data

data class UserResponse(
    val tenantid: String,
    val studentid: String,
    val phone: String,
    val admissionNumber: String,
    val scheduleid: String,
    val ruleid: String,
    val questionid: String,
    val questionResponse: String,
    val questionStatus: String,
    val questionIndex: String,
    val questionSubject: String,
    val questionResponseTimeStamp: String,
    val startExamTimeStamp: String,
    val timeSpentOnQuestion: String
)
