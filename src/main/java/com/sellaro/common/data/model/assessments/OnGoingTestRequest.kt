/*
 * Immutable value of four string identifiers that data-class equality compares field by field.
 */
package com.sellaro.common.data.model.assessments

data class OnGoingTestRequest(
    val tenantid: String, val scheduleid: String, val ruleid: String, val studentid: String
)
