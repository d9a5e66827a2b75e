/*
 * Request fields where clearcache defaults to false and phone is the only nullable value.
 */
package com.sellaro.common.data.model.assessments

data class QuestionsRequest(
    val scheduleid: String,
    val ruleid: String,
    val createdby: String,
    val clearcache: Boolean = false,
    val phone: String?,
)
