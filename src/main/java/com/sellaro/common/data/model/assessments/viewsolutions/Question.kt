/*
 * Holds one question for viewing solutions, with its choices, marks, classification labels and
 * values, and an attached UserResponse.
 */
package com.sellaro.common.data.model.assessments.viewsolutions

import com.sellaro.common.data.model.assessments.UserResponse

data class Question(
    val chapter: String,
    val chaptervalue: String,
    val childquestionindex: Any,
    val childquestions: List<Any>,
    val childquestiontype: Any,
    val difficultylevel: String,
    val difficultylevelvalue: String,
    val matrixgrid: Any,
    val negativemarks: Int,
    val partialmarks: Int,
    val passagetext: Any,
    val questionanswer: String,
    val questionchoices: List<Questionchoice>,
    val questionid: String,
    val questiontext: String,
    val questiontype: String,
    val questiontypevalue: String,
    val section: String,
    val solution: String,
    val subgradeName: String,
    val subjectname: String,
    val subtopic: String,
    val subtopicvalue: String,
    val taxanomy: String,
    val taxonomyvalue: String,
    val topic: String,
    val topicvalue: String,
    val totalmarks: Int,
    var userResponse: UserResponse
)
