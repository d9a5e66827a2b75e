/*
 * Pairs a list of Data with a code, message and status.
 */
package com.sellaro.common.data.model.profile

data class MyClassessResponse(
    val code: String,
    val data: List<Data>,
    val message: String,
    val statusCode: Int
)
