/*
 * Models one assessment section as immutable data: its marking scheme, question counts, time limit
 * and locking flag.
 */
package apps.sellaro.lms.assessments.details.data

/**
 * Nested lists tie the section to its question-selection metadata and test assignments.
 */
data class Sections(
    val sectionId: Int,
    val sectionName: String,
    val positiveMarks: Int,
    val negativeMarks: Int,
    val totalMarks: Int,
    val noAttemptMarks: Int,
    val compulsoryQuestions: Int,
    val optionalQuestions: Int,
    val partialMarking: Boolean,
    val timeLimit: Int,
    val sectionLocking: Boolean,
    val questionSelectionMetadata:List<QuestionSelectionMetadata>,
    val sectionAssignmentTest: List<SectionAssignmentTest>
)
