/*
 * Per-section marking and timing settings, keyed by a TestSectionId.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * Question counts and instructionId must be given; partialMarking and sectionLocking default to
 * false but still accept null.
 */
data class TestSectionsEntity(
    val id: TestSectionId,
    val instructionId: Int,
    val sectionName: String?,
    val positiveMarks: Int?,
    val negativeMarks: Int?,
    val totalMarks: Int?,
    val noAttemptMarks: Int?,
    val compulsoryQuestions: Int,
    val optionalQuestions: Int,
    val partialMarking: Boolean? = false,
    val timeLimit: Int?,
    val sectionLocking: Boolean? = false
)
