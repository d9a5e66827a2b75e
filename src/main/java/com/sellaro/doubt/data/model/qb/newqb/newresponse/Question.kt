/*
 * Holds a question's text, answer options, correct answers, solutions and video solution id, and
 * every field is nullable.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

data class Question(
    val answer_options: List<String>?,
    val correct_answer: List<String>?,
    val question_text: String?,
    val solution: List<Solution>?,
    val video_solution_id: String?
)
