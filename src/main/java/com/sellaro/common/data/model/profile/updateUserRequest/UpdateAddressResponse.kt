/*
 * Wraps a single Response value as the body returned after an address update.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class UpdateAddressResponse(
    val response: Response
)
