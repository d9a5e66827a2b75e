/*
 * Immutable result with a success flag, user, country and region ids, pin code and active flag.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Response(
    val active: Boolean,
    val countryId: Int,
    val pinCode: Int,
    val regionId: Int,
    val success: Boolean,
    val userId: Int
)
