/*
 * Pairs a student id with a class, and either may be null.
 */
package com.sellaro.common.data.model.assessments

data class StudentTestRequest(
    val studentid: String?,
    val studentClass: String?
)
