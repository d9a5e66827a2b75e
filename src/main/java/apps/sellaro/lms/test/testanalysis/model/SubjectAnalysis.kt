/*
 * Holds the result figures for one subject or section of a test, such as correct, Incorrect and
 * Unattempted counts and the marks. Every field is a nullable string defaulting to null, except
 * status, which defaults to false.
 */
package apps.sellaro.lms.test.testanalysis.model

data class SubjectAnalysis(
    val Incorrect: String? = null,
    val Unattempted: String? = null,
    val correct: String? = null,
    val maximumMarks: String? = null,
    val mode: String? = null,
    val negativeMarks: String? = null,
    val paper: String? = null,
    val positiveMarks: String? = null,
    val scheduleId: String? = null,
    val sectionId: String? = null,
    val sectionName: String? = null,
    val status: Boolean= false,
    val subjectId: String? = null,
    val subjectName: String? = null,
    val testName: String? = null,
    val totalMarks: String? = null,
    val totalQuestions: String? = null
)
