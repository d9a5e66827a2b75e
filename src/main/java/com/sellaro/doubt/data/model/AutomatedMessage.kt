/*
 * Carries automated suggestions with timestamps; the student suggestions and context may be null,
 * but the teacher suggestions may not.
 */
package com.sellaro.doubt.data.model

data class AutomatedMessage(
    val autoSuggestionsForStudent: String?,
    val autoSuggestionsForTeacher: String,
    val context: String?,
    val createdTime: String,
    val id: Int,
    val modifiedTime: String
)
