/*
 * Carries one address as an immutable value whose lines, city and pin code cannot be null.
 */
package com.sellaro.common.data.model.profile.userAddress

data class AddressDetailsRequest(
    val active: Boolean?,
    val addressLine1: String,
    val addressLine2: String,
    val addressType: String?,
    val cityName: String,
    val countryId: Int?,
    val landMark: String?,
    val pinCode: Int,
    val regionId: String?,
    val street: String?
)
