/*
 * One question's answer state: chosen answers, visit and review flags, with correctness and marks
 * as strings; only visitedtime is nullable.
 */
package com.sellaro.common.data.model.assessments

import java.util.ArrayList

data class UserResponse(
    val answer_given: Boolean,
    val chapter: String,
    val iscorrectanswer: String,
    val ismarkedforreview: Boolean,
    val isvisited: Boolean,
    val marks: String,
    val questionid: String,
    val selectedanswer: ArrayList<String>,
    val visitedtime: String?
)
