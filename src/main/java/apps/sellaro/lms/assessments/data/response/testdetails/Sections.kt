/*
 * Holds one section's marking scheme, question counts, time limit, locking flag and attached
 * selection and assignment lists.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

import apps.sellaro.lms.ui.screens.QuestionListDetails

/**
 * Only questionListDetails has a default, so it may be omitted and then stays null.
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
    val questionSelectionMetadata: List<QuestionSelectionMetadata>,
    val sectionAssignmentTest: List<SectionAssignmentTest>,
    val questionListDetails: List<QuestionListDetails>? = null
)
