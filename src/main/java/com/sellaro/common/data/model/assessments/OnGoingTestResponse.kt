/*
 * Holds the same four identifiers as OnGoingTestRequest plus a status list of untyped elements.
 */
package com.sellaro.common.data.model.assessments

data class OnGoingTestResponse(
    val tenantid: String,
    val scheduleid: String,
    val ruleid: String,
    val studentid: String,
    val status: List<Any>
)
