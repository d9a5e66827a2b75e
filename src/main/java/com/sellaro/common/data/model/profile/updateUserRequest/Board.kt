/*
 * Describes a board by numeric id, name, description, image and active flag; every field is
 * non-null.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Board(
    val active: Boolean,
    val boardId: Int,
    val createdTime: String,
    val description: String,
    val image: String,
    val name: String
)
