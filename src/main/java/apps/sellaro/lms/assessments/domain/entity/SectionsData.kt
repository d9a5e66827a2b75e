/*
 * Groups one test section's details with its two question lists.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SectionsData(
    val sectionDetails: TestSectionsEntity,
    val questionsData: List<QuestionsEntity>,
    val questions: List<QuestionDataEntity>,
)
