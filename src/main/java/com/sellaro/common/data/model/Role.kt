/*
 * Describes a role by numeric ID, code, names, creation time string and active flag.
 */
package com.sellaro.common.data.model

data class Role(
    val roleID: Long,
    val roleName: String,
    val createdTime: String,
    val roleCode: String,
    val displayName: String,
    val active: Boolean
)
