/*
 * Lists the syllabus chapters a test covers for one subject.
 */
package apps.sellaro.lms.assessments.data.response.testdetails

data class Syllabustest(
    val subId: Int,
    val subjectName: String,
    val chapters: List<Chapters>
)
