/*
 * Holds one question's response, status and timing for a student within a schedule, as a data
 * class with value equality and copy.
 */
package com.sellaro.common.data.model.assessments

/**
 * Only questionOrder is a var, so it can change after construction; tenantid, studentid,
 * scheduleid and timeSpentOnQuestion are the only non-null fields.
 */
data class Data(
    var questionOrder: Int,
    val admissionNumber: String?,
    val phone: String?,
    val questionIndex: Int,
    val questionResponse: String?,
    val questionResponseTimeStamp: String?,
    val questionStatus: String?,
    val questionid: String?,
    val ruleid: String?,
    val scheduleid: String,
    val startExamTimeStamp: String?,
    val studentid: String,
    val tenantid: String,
    val timeSpentOnQuestion: String
)
