/*
 * Holds the result record for one submitted test: student and schedule identifiers, per-subject
 * scores and totals, wrong-answer counts, time spent, the answered questions and a test review.
 */
package com.sellaro.common.data.model.assessments.sumittest.response

/**
 * Every score, wrong-answer count and time-spent property is typed Any? and defaults to null, so
 * callers must check its type before doing arithmetic. Each subject total is a String, and every
 * other property has no default and must be supplied.
 */
data class SubmitResponse(
    val questionanswer: List<Questionanswer>,
    val _id: String,
    val admissionNumber: String,
    val chemistryscore: Any? = null,
    val chemistrytotal: String,
    val coursetype: String,
    val createdDate: String,
    val examsubmittedon: String,
    val examtype: String,
    val mathematicsscore: Any? = null,
    val mathematicstotal: String,
    val phone: String,
    val physicsscore: Any? = null,
    val physicstotal: String,
    val ruleid: String,
    val scheduleid: String,
    val score: Any? = null,
    val status: String,
    val studentClass: String,
    val studentid: String,
    val tenantid: String,
    val testreview: Testreview,
    val totalnoofchemistrywronganswers: Any? = null,
    val totalnoofmathematicswronganswers: Any? = null,
    val totalnoofphysicswronganswers: Any? = null,
    val totalnoofwronganswers: Any? = null,
    val totaltimespend: Any? = null,
    val uniqueid: String,
    val updatedDate: String,
    val __v: Long
)
