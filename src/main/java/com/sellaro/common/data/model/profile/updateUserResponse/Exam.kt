/*
 * Models one exam entry; its creation time is a Long, not text.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

data class Exam(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val examId: Int,
    val image: String,
    val name: String
)
