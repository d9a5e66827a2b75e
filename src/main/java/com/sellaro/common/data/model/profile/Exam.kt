/*
 * Holds one exam's fields; every field is required except image, which may be null.
 */
package com.sellaro.common.data.model.profile

data class Exam(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val examId: Int,
    val image: String?,
    val name: String
)
