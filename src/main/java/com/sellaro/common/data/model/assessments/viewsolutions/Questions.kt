/*
 * Groups one exam schedule's questions by subject and flags whether sections exist.
 */
package com.sellaro.common.data.model.assessments.viewsolutions

data class Questions (
    val examschedule_id: String,
    val sectionExists: Boolean,
    val subjects: List<Subject>
)
