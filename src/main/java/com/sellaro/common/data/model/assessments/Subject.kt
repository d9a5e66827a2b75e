/*
 * Groups a subject name with nullable lists of questions and sections.
 */
package com.sellaro.common.data.model.assessments

data class Subject(
    val questions: ArrayList<Question>?,
    val sections: ArrayList<Section>?,
    val subjectname: String
)
