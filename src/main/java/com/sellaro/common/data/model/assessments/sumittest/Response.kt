/*
 * Builds one question's response for test submission.
 */
package com.sellaro.common.data.model.assessments.sumittest

import java.util.ArrayList

/**
 * Only questionid is required: flags default to false, strings to empty or null, and
 * selectedanswer to a new empty list for each instance.
 */
data class Response(
    val chapter: String? = null,
    val questionid: String,
    val answer_given: Boolean = false,
    val iscorrectanswer: String? = null,
    val ismarkedforreview: Boolean = false,
    val isvisited: Boolean = false,
    val selectedanswer: ArrayList<String> = arrayListOf(),
    val visitedtime: String = "",
    val marks: String = ""
)
