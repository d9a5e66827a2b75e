/*
 * Non-null record of a synced test's names, marks, score and sync date.
 */
package apps.sellaro.lms.assessments.domain.entity

data class TestResponsesSyncSuccessEntity(
    val studentTestId: Int,
    val testName: String,
    val paperName: String,
    val marks: Int,
    val score: Double,
    val syncedDate: Long
)
