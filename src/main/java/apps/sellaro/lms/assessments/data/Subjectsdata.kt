/*
 * A mutable subject name paired with its questions held as one string, both nullable.
 */
package apps.sellaro.lms.assessments.data

data class Subjectsdata(
    var subjectname: String? = null,
    var subjectquestions: String? = null
)
