/*
 * Models a user's address with a nested Country and Region, a numeric pin code and a creation time
 * kept as a string; every property except region is read-only.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Address(
    val active: Boolean,
    val addressLine1: String,
    val addressLine2: String,
    val addressType: String,
    val cityName: String,
    val country: Country,
    val createdTime: String,
    val landMark: String,
    val pinCode: Int,
    var region: com.sellaro.common.data.model.profile.updateUserRequest.Region,
    val street: String,
    val userId: Int
)
