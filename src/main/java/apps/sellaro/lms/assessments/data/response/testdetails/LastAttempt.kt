/*
 * Records a subject, section and question position, and any of the three may be null.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class LastAttempt(
    val subjectId: String?,
    val sectionId: Int?,
    val queId: Int?
)
