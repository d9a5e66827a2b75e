/*
 * Wraps a single Address in a property named response, as a reply envelope.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class AddressDetailsResponse(
    val response: Address
)
