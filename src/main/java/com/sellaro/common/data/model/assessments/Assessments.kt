/*
 * Models one assessment as a data class with its identifiers, schedule fields, duration and span
 * strings, and status flags. The subject breakdown and the completed-test response are optional
 * and default to null.
 */
package com.sellaro.common.data.model.assessments

import com.sellaro.common.data.model.assessments.completedtest.StudentTestResponse

data class Assessments(
    var _id: String,
    val coursetype: String,
    val duration: String,
    val examtype: String,
    val id: String,
    var scheduleid: String,
    var schedulename: String,
    val span: String,
    val isExamInProgress: Boolean,
    var ruleID: String,
    var isTestSubmitted: Boolean,
    var subjectsdata: List<AssessmentSubjectData?>? = null,
    var isExamTimeExpired: Boolean,
    var isExamSubmittedByUser: Boolean,
    var completedTestData: StudentTestResponse? = null
) {
    /**
     * Both fields are nullable and default to null, so a no-argument instance is valid.
     */
    data class AssessmentSubjectData(
        val subjectname: String? = null,
        val subjectquestions: String? = null
    )
}
