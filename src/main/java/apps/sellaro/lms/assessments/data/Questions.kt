/*
 * Groups the subjects of one exam schedule under that schedule's id string.
 */
package apps.sellaro.lms.assessments.data

data class Questions(
    val examschedule_id: String,
    val subjects: List<Subject>
)
