/*
 * Holds a single practice question together with user, tenant and phone identifiers and progress
 * counters for each exam, subject, chapter, topic and subtopic level, all nullable and mutable.
 */
package com.pelrorex.ui.stories.model

/**
 * Every property defaults to null, so an empty instance can be built first and filled in later;
 * equality and hashCode cover all properties and shift when any var changes.
 */
data class SubmitPracticeAnswers(
    var chapter: String? = null,
    var chapterlevelscompleted: Int? = null,
    var chapterprogress: Int? = null,
    var chaptervalue: String? = null,
    var examId: Int? = null,
    var examlevelscompleted: Int? = null,
    var examname: String? = null,
    var examprogress: Int? = null,
    var isdCode: String? = null,
    var phone: String? = null,
    var question: QuestionData? = null,
    var subject: String? = null,
    var subjectlevelscompleted: Int? = null,
    var subjectprogress: Int? = null,
    var subjectvalue: String? = null,
    var subtopic: String? = null,
    var subtopiclevelnumber: Int? = null,
    var subtopicvalue: String? = null,
    var tenantId: Int? = null,
    var topic: String? = null,
    var topiclevelscompleted: Int? = null,
    var topicprogress: Int? = null,
    var topicserialnumber: Int? = null,
    var topicvalue: String? = null,
    var userExamId: Int? = null,
    var userId: Int? = null,
    var userSubtopicId: Int? = null,
    var userchapterId: Int? = null,
    var usersubjectId: Int? = null,
    var usertopicId: Int? = null
)
