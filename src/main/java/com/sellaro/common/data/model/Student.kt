package com.sellaro.common.data.model

/**
 * The student a Res belongs to.
 */
data class Student(
    val id: String,
    val name: String
)
