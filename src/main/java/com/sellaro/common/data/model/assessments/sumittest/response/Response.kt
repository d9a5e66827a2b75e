/*
 * Immutable record of one question's state, keyed by questionid: answer, review and visit flags
 * are Booleans, while iscorrectanswer, marks and visitedtime are kept as strings.
 */
package com.sellaro.common.data.model.assessments.sumittest.response

data class Response(
    val answer_given: Boolean,
    val chapter: String,
    val iscorrectanswer: String,
    val ismarkedforreview: Boolean,
    val isvisited: Boolean,
    val marks: String,
    val questionid: String,
    val visitedtime: String
)
