/*
 * Immutable region record pairing a numeric id with a code and name.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Region(
    val code: String,
    val name: String,
    val regionId: Int
)
