/*
 * Joins chapter fields (code, name, subject, dates, active flag) with the same per-question answer
 * fields as UserResponse, except that visitedtime is non-null here and there is no selected-answer
 * list.
 */
package com.sellaro.common.data.model.assessments.chapters

data class ChapterData(
    val __v: Int,
    val _id: String,
    val chaptercode: Int,
    val chaptername: String,
    val createdDate: String,
    val examtype: String,
    val isactive: Boolean,
    val subjectId: String,
    val subjectname: String,
    val updatedDate: String,
    val answer_given: Boolean,
    val chapter: String,
    val iscorrectanswer: String,
    val ismarkedforreview: Boolean,
    val isvisited: Boolean,
    val marks: String,
    val questionid: String,
    val visitedtime: String
)
