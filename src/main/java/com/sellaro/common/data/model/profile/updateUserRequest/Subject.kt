/*
 * Immutable subject record linking a subject id, name and image to board and grade ids.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Subject(
    val boardId: Int,
    val gradeId: Int,
    val image: String,
    val subjectId: Int,
    val subjectName: String
)
