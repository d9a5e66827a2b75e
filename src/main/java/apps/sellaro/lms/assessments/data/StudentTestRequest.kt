/*
 * Pairs a student id with that student's class, either of which may be null.
 */
package apps.sellaro.lms.assessments.data

data class StudentTestRequest(val studentid: String?, val studentClass: String?)
