/*
 * Describes a tenant's user type: its id, name, active flag and creation time.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

data class UserType(
    val active: Boolean,
    val createdTime: Long,
    val name: String,
    val tenantId: Int,
    val userTypeId: Int
)
