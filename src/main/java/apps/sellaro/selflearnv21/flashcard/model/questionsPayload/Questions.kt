/*
 * Gson-mapped question body with its text, options, correct answers, solutions, video id,
 * assertion, reason and optional child questions.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

/**
 * Options and correct answers hold untyped elements; the lists default to empty, but
 * childQuestions defaults to null.
 */
data class Questions(

    @SerializedName("question_text")
    var questionText: String? = null,
    @SerializedName("answer_options")
    var answerOptions: ArrayList<Any> = arrayListOf(),
    @SerializedName("correct_answer")
    var correctAnswer: ArrayList<Any> = arrayListOf(),
    @SerializedName("solution")
    var solution: ArrayList<Solution> = arrayListOf(),
    @SerializedName("video_solution_id")
    var videoSolutionId: String? = null,
    @SerializedName("assertion")
    var assertion: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("child_questions")
    var childQuestions: ArrayList<ChildQuestions>? = null

)
