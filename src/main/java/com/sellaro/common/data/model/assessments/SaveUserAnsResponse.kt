/*
 * Pairs a message string with a list of Datum entries.
 */
package com.sellaro.common.data.model.assessments

data class SaveUserAnsResponse(
    val message: String,
    val data: List<Datum>
)
