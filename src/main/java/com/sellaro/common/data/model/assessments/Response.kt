/*
 * Per-question record of chapter, visited flag, question id and a visitedtime held as an Int.
 */
package com.sellaro.common.data.model.assessments

data class Response(
    val chapter: String,
    val isvisited: Boolean,
    val questionid: String,
    val visitedtime: Int
)
