/*
 * Immutable record pairing a numeric id with batch and course ids.
 */
package apps.sellaro.lms.search.model

data class RecordedCourseList(
    val batchId: String,
    val courseId: String,
    val id: Long
)
