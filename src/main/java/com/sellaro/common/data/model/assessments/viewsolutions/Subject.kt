/*
 * Pairs a subject name with its questions and a nullable list of sections.
 */
package com.sellaro.common.data.model.assessments.viewsolutions

import com.sellaro.common.data.model.assessments.Section

data class Subject (
    val questions: List<Question>,
    val subjectname: String,
    val sections: ArrayList<Section>?
)
