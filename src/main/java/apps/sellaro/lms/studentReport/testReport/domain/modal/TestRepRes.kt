/*
 * Bundles a test's number, name and subject with its question, rank and mark data.
 */
package apps.sellaro.lms.studentReport.testReport.domain.modal

data class TestRepRes(
    val testNo :String,
    val testName :String,
    val subject : String,
    val questionAnalysis: QuestionAnalysis,
    val rankAchieved: RankAchieved,
    val markAnalysis : MarkAnalysis
)
