/*
 * Gson model of one question: snake_case JSON keys map through @SerializedName, solutions nest as
 * Solution objects, and options, hints and correct answers stay plain strings.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * which keeps lists missing from the JSON empty.
 */
data class Question(

        @SerializedName("question_text")
        var questionText: String? = null,
        @SerializedName("video_solution_id")
        var videoSolutionId: String? = null,
        @SerializedName("solution")
        var solution: ArrayList<Solution> = arrayListOf(),
        @SerializedName("answer_options")
        var answerOptions: ArrayList<String> = arrayListOf(),
        @SerializedName("hints")
        var hints: ArrayList<String> = arrayListOf(),
        @SerializedName("correct_answer")
        var correctAnswer: ArrayList<String> = arrayListOf()

)
