/*
 * Plain integer counts of how a test's questions were attempted and scored.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal

data class QuestionAnalysis(
    val totalQuestions : Int,
    val attemptedQns : Int,
    val unAttemptedQns : Int,
    val correctAns : Int,
    val inCorrectAns : Int
)
