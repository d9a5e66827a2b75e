/*
 * Holds one practice question parsed by Gson, each property mapped from a snake_case JSON key and
 * left null when that key is absent.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import com.google.gson.annotations.SerializedName

/**
 * Option and answer lists hold Any, so Gson fills them with whatever JSON types arrive (strings,
 * or Double for numbers), and callers must cast each element.
 */
data class Question(
    @SerializedName("question_text")
    var questionText: String? = null,

    @SerializedName("answer_options")
    var answerOptions: ArrayList<Any>? = null,

    @SerializedName("correct_answer")
    var correctAnswer: ArrayList<Any>? = null,

    @SerializedName("solution")
    var solution: ArrayList<Solution>? = null,

    @SerializedName("video_solution_id")
    var videoSolutionId: String? = null,

    @SerializedName("assertion")
    var assertion: String? = null,

    @SerializedName("reason")
    var reason: String? = null

)
