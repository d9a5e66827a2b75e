/*
 * Immutable address record holding nested Country and Region values; the data class derives
 * equality, hashCode, copy and toString from all twelve properties.
 */
package com.sellaro.common.data.model.profile

data class Response(
    val active: Boolean,
    val addressLine1: String,
    val addressLine2: String,
    val addressType: String,
    val cityName: String,
    val country: Country,
    val createdTime: String,
    val landMark: String,
    val pinCode: Int,
    val region: Region,
    val street: String,
    val userId: Int
)
