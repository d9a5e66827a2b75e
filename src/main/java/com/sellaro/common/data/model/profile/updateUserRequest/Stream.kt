/*
 * Immutable stream record holding a tenant id beside its own id, name, description, image,
 * creation time and active flag.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Stream(
    val active: Boolean,
    val createdTime: String,
    val description: String,
    val image: String,
    val name: String,
    val streamId: Int,
    val tenantId: Int
)
