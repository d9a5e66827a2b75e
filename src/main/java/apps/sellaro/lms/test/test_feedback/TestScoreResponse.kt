/*
 * Holds a test's score and total marks, three flags, optional per-subject scores, and a mutable
 * time taken that defaults to empty.
 */
package apps.sellaro.lms.test.test_feedback

data class TestScoreResponse(
    val score: Int,
    val totalMarks: Int,
    val questionWiseAnyalsis: Boolean,
    val detailReport: Boolean,
    val testExperience: Boolean,
    val subjects: List<Subjects>? = null,
    var timeTaken: String?=""
)
