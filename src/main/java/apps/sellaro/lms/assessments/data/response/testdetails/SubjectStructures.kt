/*
 * Holds one subject's question count, maximum marks (kept as text) and sections.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class SubjectStructures(
    val subjectStructureId: Int,
    val subjectId: String,
    val subjectName: String,
    val noOfQuestions: Int,
    val maxMarks: String,
    val sections: List<Sections>
)
