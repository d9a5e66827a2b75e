/*
 * Holds one question's result for a user: correctness, seconds taken, bookmark state and answers
 * given, with every property nullable and defaulting to null.
 */
package com.pelrorex.ui.stories.model

data class QuestionData (
    var id: Int?= null,
    var questionId: String? = null,
    var difficultylevel: String? = null,
    var difficultylevelvalue: Int? = null,
    var isCorrectAnswer: Boolean? = null,
    var timetakeninsecs: Long? = null,
    var isBookmarked: Boolean? = null,
    var bookmarkeddate: String? = null,
    var useranswers: List<AnswersData>? = null
)
