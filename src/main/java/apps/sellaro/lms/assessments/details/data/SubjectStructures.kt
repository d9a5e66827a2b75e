/*
 * Groups a subject's sections; its question count and maximum marks are strings.
 */
package apps.sellaro.lms.assessments.details.data

data class SubjectStructures(
    val subjectId: String,
    val subjectName: String,
    val noOfQuestions: String,
    val maxMarks: String,
    val sections: List<Sections>
)
