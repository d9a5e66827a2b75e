/*
 * Immutable grade record with id, name, description, image, creation time and active flag.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Grade(
    val active: Boolean,
    val createdTime: String,
    val description: String,
    val gradeId: Int,
    val image: String,
    val name: String
)
