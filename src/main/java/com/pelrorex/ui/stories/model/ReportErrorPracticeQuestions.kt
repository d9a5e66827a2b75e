/*
 * A user's error report on a practice question, with four problem flags, a free message and
 * identifying ids.
 */
package com.pelrorex.ui.stories.model

data class ReportErrorPracticeQuestions (
    var dataMissing: Boolean? = null,
    var examId: Int? = null,
    var gradeId: Int?,
    var id: Int? = null,
    var imageMissing: Boolean? = null,
    var notSolvable: Boolean? = null,
    var questionId: String? = null,
    var reportDate: String? = null,
    var tenantId: Int? = null,
    var userId: Int? = null,
    var userMessage: String? = null,
    var wrongSpelling: Boolean? = null
)
