/*
 * Models a grade; its image is typed Any, so no JSON shape is fixed.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

data class Grade(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val gradeId: Int,
    val image: Any,
    val name: String
)
