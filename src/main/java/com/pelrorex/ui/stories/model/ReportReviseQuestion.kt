/*
 * Holds one question problem report in mutable nullable fields.
 */
package com.pelrorex.ui.stories.model

/**
 * All fields but reportDate (default null) must be passed.
 */
data class ReportReviseQuestion(
    var dataMissing: Boolean?,
    var imageMissing: Boolean?,
    var notSolvable: Boolean?,
    var questionId: String?,
    var reportDate: String? = null,
    var tenantId: Int?,
    var userId: Int?,
    var userMessage: String?,
    var wrongSpelling: Boolean?
)
