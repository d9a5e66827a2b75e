/*
 * Records one question's result in a completed test; iscorrectanswer, marks and visitedtime are
 * strings, while the three flags are booleans.
 */
package com.sellaro.common.data.model.assessments.completedtest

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
