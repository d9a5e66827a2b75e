/*
 * Holds request fields as mutable nullable properties for Gson; the annotated ones serialize under
 * lowercase JSON keys and the rest under their property names.
 */
package com.pelrorex.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Only gradeId lacks a default, so every call to the primary constructor must pass it, even as
 * null.
 */
data class PracticeQuestionRequest(
    @SerializedName("chapterid")
    var chapterId: Int? = null,

    var examName: String? = null,

    @SerializedName("examid")
    var examId: Int? = null,

    @SerializedName("gradeid")
    var gradeId: Int?,

    var isdCode: String? = null,
    var phone: String? = null,

    @SerializedName("subjectid")
    var subjectId: Int? = null,

    var tenantId: Int? = null,

    @SerializedName("topicid")
    var topicId: Int? = null,

    var userId: Int? = null,
    var difficultyLevel: String? = null,
    var isCorrectAnswer: Boolean? = null,

    @SerializedName("isbookmarked")
    var isBookmarked: Boolean? = null,

    @SerializedName("isskipped")
    var isSkipped: Boolean? = null,

    var level: Int? = null,

    @SerializedName("questionid")
    var questionId: String? = null,

    @SerializedName("subtopicid")
    var subtopicId: Int? = null,

    @SerializedName("timetakeninsecs")
    var timeTakenInSecs: Int? = null,

    var userAnswers: String? = null
) {
    /**
     * Passes arguments by position, with null for examName and the nine fields after userId, so
     * reordering the primary constructor's parameters could silently shift values between
     * same-typed fields.
     */
    constructor(
        chapterId: Int,
        examId: Int,
        gradeId: Int,
        isdCode: String,
        phone: String,
        subjectId: Int,
        tenantId: Int,
        topicId: Int,
        userId: Int
    ) : this(
        chapterId, null, examId, gradeId, isdCode, phone,
        subjectId, tenantId, topicId, userId, null, null, null, null, null, null, null, null, null
    )
}
