/*
 * Holds much the same per-question fields as Data, but every field is a non-null String,
 * questionSubject is added and questionOrder is absent.
 */
package com.sellaro.common.data.model.assessments

/**
 * questionIndex is a String here, while Data stores it as an Int.
 */
data class Datum(
    val tenantid: String,
    val studentid: String,
    val phone: String,
    val admissionNumber: String,
    val scheduleid: String,
    val ruleid: String,
    val questionid: String,
    val questionResponse: String,
    val questionStatus: String,
    val questionIndex: String,
    val questionSubject: String,
    val questionResponseTimeStamp: String,
    val startExamTimeStamp: String,
    val timeSpentOnQuestion: String
)
