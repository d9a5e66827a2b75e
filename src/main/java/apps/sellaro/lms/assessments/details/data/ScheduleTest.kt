/*
 * Describes a scheduled paper: mode, start and end as strings, duration, total marks and subject
 * structures.
 */
package apps.sellaro.lms.assessments.details.data

data class ScheduleTest(
    val paperId: Int,

    val paper: String,

    val mode: String,

    val startDate: String,

    val duration: Int,

    val endDate: String,

    val totalMarks: Int,

    val subjectStructures: List<SubjectStructures>
)
