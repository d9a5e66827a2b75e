/*
 * Holds one immutable record of a user's place in a nested exam, subject, chapter, topic and
 * subtopic chain, with ids, names and level or progress numbers, plus the Questions list for that
 * place.
 */
package com.pelrorex.ui.stories.model

import apps.sellaro.selflearnv21.flashcard.model.Questions

/**
 * No property is nullable or has a default, so callers must supply all thirty values, and the
 * generated equals compares the questions lists element by element.
 */
data class SubmitResponse(
    val userId: Int,
    val isdCode: String,
    val phone: String,
    val tenantId: Int,
    val userExamId: Int,
    val examId: Int,
    val examname: String,
    val examlevelscompleted: Int,
    val examprogress: Int,
    val usersubjectId: Int,
    val subject: String,
    val subjectvalue: String,
    val subjectlevelscompleted: Int,
    val subjectprogress: Int,
    val userchapterId: Int,
    val chapter: String,
    val chaptervalue: String,
    val chapterlevelscompleted: Int,
    val chapterprogress: Int,
    val usertopicId: Int,
    val topic: String,
    val topicvalue: String,
    val topicserialnumber: Int,
    val topiclevelscompleted: Int,
    val topicprogress: Int,
    val userSubtopicId: Int,
    val subtopic: String,
    val subtopicvalue: String,
    val subtopiclevelnumber: Int,
    val questions: List<Questions>
)
