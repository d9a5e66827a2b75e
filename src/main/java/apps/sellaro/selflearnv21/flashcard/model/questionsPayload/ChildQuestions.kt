/*
 * Gson maps one child question here: its text, answer options, correct answers, solutions, type
 * and parent details. Every parameter has a default, so Kotlin emits a no-argument constructor,
 * and any field absent from the JSON keeps its default rather than null.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class ChildQuestions(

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

    @SerializedName("question_type")
    var questionType: String? = null,

    @SerializedName("question_id")
    var questionId: String? = null,

    @SerializedName("parentDetails")
    var parentDetails: ParentDetails? = ParentDetails()
)
