/*
 * Holds one assessment question as a mutable record: its content, answer choices, classification
 * and marks stored as nullable strings, plus per-attempt fields for status, chosen or typed
 * answer, time spent and user response.
 */
package com.sellaro.common.data.model.assessments

import com.sellaro.common.utils.STATUS_NOT_VISITED

/**
 * Being a data class, equality and copy() cover every constructor property. Only questionStatus
 * has a default, STATUS_NOT_VISITED. Because later parameters have none, leaving it out means
 * passing the following arguments by name.
 */
data class Question(
    var questionOrder: Int,
    var questionid: String,
    var chapter: String?,
    var chaptervalue: String?,
    var choicesperline: Int,
    var conceptlevel: String?,
    var difficultylevel: String?,
    var difficultylevelvalue: String?,
    var elaboration: String?,
    var matrixgrid: String?,
    var negativemarks: String?,
    var objective: String?,
    var paper: String?,
    var partialmarks: String?,
    var passagetext: String?,
    var previousquestion: String?,
    var questionanswer: String?,
    var questionchoices: List<Questionchoice>,
    var questiontext: String?,
    var questiontype: String?,
    var questiontypevalue: String?,
    var referencebook: String?,
    var referenceid: String?,
    var section: String?,
    var columns: String?,
    var solution: String?,
    var studyclass: String?,
    var subgradeName: String?,
    var subject: String?,
    var subjectname: String?,
    var subtopic: String?,
    var subtopicvalue: String?,
    var syllabus: String?,
    var taxanomy: String?,
    var taxonomyvalue: String?,
    var topic: String?,
    var topicvalue: String?,
    var totalmarks: String?,
    var status: String?,
    var questionStatus: String? = STATUS_NOT_VISITED,
    var selectedAns: String?,
    var textInputAnswer: String?,
    var timeSpent: Long,
    var userResponse: UserResponse?
)
