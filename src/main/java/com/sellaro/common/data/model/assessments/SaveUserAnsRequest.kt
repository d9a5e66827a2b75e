/*
 * Holds one answer record: student, schedule, rule and question ids plus the response, its status,
 * index, subject, timestamps, time spent and an optional subscription.
 */
package com.sellaro.common.data.model.assessments

data class SaveUserAnsRequest(
    val studentid: String,
    val phone: String,
    val admissionNumber: String?,
    val scheduleid: String,
    val ruleid: String,
    val questionid: String,
    val questionResponse: String?,
    val questionStatus: String?,
    val questionIndex: Int,
    val questionSubject: String?,
    val questionResponseTimeStamp: String,
    val startExamTimeStamp: String?,
    val timeSpentOnQuestion: String,
    val subscription: Subscription?
)
