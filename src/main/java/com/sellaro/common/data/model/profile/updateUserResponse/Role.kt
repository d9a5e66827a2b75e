/*
 * Models a role with a code, internal name and display name, timestamped as text.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

data class Role(
    val active: Boolean,
    val createdTime: String,
    val displayName: String,
    val roleCode: String,
    val roleId: Int,
    val roleName: String
)
