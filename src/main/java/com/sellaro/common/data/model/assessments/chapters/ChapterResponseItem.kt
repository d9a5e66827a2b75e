/*
 * Immutable chapter record tying a chapter's code and name to its subject and exam type, with an
 * active flag and string timestamps.
 */
package com.sellaro.common.data.model.assessments.chapters

data class ChapterResponseItem(
    val __v: Int,
    val _class: String,
    val _id: String,
    val chaptercode: Int,
    val chaptername: String,
    val createdDate: String,
    val examtype: String,
    val isactive: Boolean,
    val subjectId: String,
    val subjectname: String,
    val updatedDate: String
)
