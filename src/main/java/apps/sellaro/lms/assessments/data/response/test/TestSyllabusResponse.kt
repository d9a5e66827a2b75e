/*
 * Holds a syllabus reply's status and message; syllabus may be null.
 */
package apps.sellaro.lms.assessments.data.response.test

data class TestSyllabusResponse(
    val status: Boolean,
    val message: String,
    val syllabus : List<TestSyllabus>? = arrayListOf()
)
