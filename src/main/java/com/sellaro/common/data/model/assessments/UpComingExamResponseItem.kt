/*
 * Immutable record of a single upcoming exam, gathered into the list type declared alongside.
 */
package com.sellaro.common.data.model.assessments

/**
 * Four fields are typed Any, so callers must check or cast their runtime type before use;
 * durations, times, dates and question counts are plain strings and must be parsed before
 * arithmetic or comparison.
 */
data class UpComingExamResponseItem(
    val __v: Int,
    val _id: String,
    val coursetype: String,
    val createdDate: String,
    val description: String,
    val duration: String,
    val examinstructions: String,
    val examrules: String,
    val examtime: String,
    val examtype: String,
    val pretype: Any,
    val questionAnalysisReport: Boolean,
    val questions: Any,
    val reportGenerated: Boolean,
    val rulename: String,
    val scheduleid: String,
    val schedulename: String,
    val sectionExists: Boolean,
    val span: String,
    val status: String,
    val testtype: Any,
    val timeboundtest: Any,
    val totalquestions: String,
    val updatedDate: String,
    val userId: String
)
