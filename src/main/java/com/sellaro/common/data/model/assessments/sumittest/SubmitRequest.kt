/*
 * Carries the data for submitting a finished test: the student's answers, identifiers for the
 * schedule, student, rule and tenant, timing, and per-subject totals, scores and wrong-answer
 * counts for chemistry, mathematics and physics, all held as strings.
 */
package com.sellaro.common.data.model.assessments.sumittest

/**
 * Only submittedfrom is mutable, and it defaults to "mobile" unless the caller passes or later
 * assigns another value.
 */
data class SubmitRequest(
    val questionanswer: List<QuestionAnswer>,
    val scheduleid: String?,
    val studentid: String,
    val phone : String,
    val admissionNumber: String?,
    val ruleid: String,
    val coursetype: String?,
    val examtype: String?,
    var submittedfrom: String? = "mobile",
    val status: String,
    val testreview: Testreview,
    val examsubmittedon: String,
    val totaltimespend: String,
    val studentClass: String?,
    val chemistrytotal: String,
    val chemistryscore: String,
    val totalnoofchemistrywronganswers: String,
    val mathematicstotal: String,
    val mathematicsscore: String,
    val totalnoofmathematicswronganswers: String,
    val physicstotal: String,
    val physicsscore: String,
    val totalnoofphysicswronganswers: String,
    val score: String,
    val totalnoofwronganswers: String,
    val subscription: String,
    val tenantid: String,
    val uniqueid: String,
    val createdDate: String,
    val updatedDate: String
)
