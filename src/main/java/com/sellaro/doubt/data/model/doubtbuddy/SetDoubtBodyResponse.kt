/*
 * Carries a text message and a success flag, both required non-null values.
 */
package com.sellaro.doubt.data.model.doubtbuddy

data class SetDoubtBodyResponse(
    val message: String,
    val success: Boolean
)
