/*
 * Models a tenant's user type, with its creation time kept as a string.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class UserType(
    val active: Boolean,
    val createdTime: String,
    val name: String,
    val tenantId: Int,
    val userTypeId: Int
)
