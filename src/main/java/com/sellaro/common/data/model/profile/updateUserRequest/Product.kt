/*
 * Immutable product record with id, name, creation time and active flag.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Product(
    val active: Boolean,
    val createdTime: String,
    val productId: Int,
    val productName: String
)
