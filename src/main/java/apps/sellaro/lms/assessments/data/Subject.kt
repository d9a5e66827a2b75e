/*
 * A named subject with optional lists of its questions and sections.
 */
package apps.sellaro.lms.assessments.data

import java.util.ArrayList

data class Subject(
    val questions: ArrayList<Question>?,
    val sections: ArrayList<Section>?,
    val subjectname: String
)
