/*
 * Immutable role record; equality and copy come from its six properties.
 */
package com.sellaro.common.data.model.profile

data class Role(
    val active: Boolean,
    val createdTime: String,
    val displayName: String,
    val roleCode: String,
    val roleId: Int,
    val roleName: String
)
