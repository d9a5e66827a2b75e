/*
 * Immutable role record whose id is a Long, unlike the Int ids of the sibling records.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Role(
    val roleID: Long,
    val roleName: String,
    val createdTime: String,
    val roleCode: String,
    val displayName: String,
    val active: Boolean
)
