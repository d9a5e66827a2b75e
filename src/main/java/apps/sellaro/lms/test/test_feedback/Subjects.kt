/*
 * Holds one subject's name, score and total marks.
 */
package apps.sellaro.lms.test.test_feedback

data class Subjects(
    val score: Int,
    val subjectName: String,
    val totalMarks: Int
)
