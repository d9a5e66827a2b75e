/*
 * Holds one question as Gson reads it from JSON, with each field bound to its snake_case key. List
 * fields default to empty, text fields to null, and answerOptions is typed Any so options of any
 * JSON shape load.
 */
package apps.sellaro.lms.ui.screens

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("question_text") var questionText: String? = null,
    @SerializedName("solution") var solution: ArrayList<Solution> = ArrayList(),
    @SerializedName("answer_options") var answerOptions: ArrayList<Any> = ArrayList(),
    @SerializedName("correct_answer") var correctAnswer: ArrayList<String>? = null,
    @SerializedName("video_solution_id") var videoSolutionId: String? = null,
    @SerializedName("question_type") var questionType: String? = null,

    )
