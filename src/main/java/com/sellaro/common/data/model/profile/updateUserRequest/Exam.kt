/*
 * Describes an exam by numeric id, name, description, image, creation time and active flag.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Exam(
    val active: Boolean,
    val createdTime: String,
    val description: String,
    val examId: Int,
    val image: String,
    val name: String
)
