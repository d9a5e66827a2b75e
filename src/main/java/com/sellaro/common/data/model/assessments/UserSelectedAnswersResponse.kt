/*
 * Pairs a message string with a non-null list of Data items.
 */
package com.sellaro.common.data.model.assessments

data class UserSelectedAnswersResponse(
    val data: List<Data>,
    val message: String
)
