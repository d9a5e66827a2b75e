/*
 * Groups three string ids, for schedule, rule and student, into one value.
 */
package apps.sellaro.lms.assessments.data

data class UserSelectedAnswersRequest(
        val scheduleid: String,
        val ruleid: String,
        val studentid: String

)
