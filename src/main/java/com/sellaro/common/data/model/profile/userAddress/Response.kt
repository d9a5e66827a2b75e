/*
 * Groups ids, flags and a pin code, all declared non-null.
 */
package com.sellaro.common.data.model.profile.userAddress

data class Response(
    val active: Boolean,
    val countryId: Int,
    val pinCode: Int,
    val regionId: Int,
    val success: Boolean,
    val userId: Int
)
