/*
 * Wraps one Response, whose fields are reached through response.
 */
package com.sellaro.common.data.model.profile.userAddress

data class UpdateAddressResponse(
    val response: Response
)
