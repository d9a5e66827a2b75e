/*
 * Immutable value record tying a page and platform to a product id.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Origin(
    val page: String,
    val platform: String,
    val productId: Int
)
