package apps.sellaro.selflearnv21.pyq.modal

import com.google.gson.annotations.SerializedName

/**
 * Only annotated fields map to snake_case JSON keys; the rest hold client-side state that Gson
 * matches by Kotlin name. Every parameter has a default, so the generated no-arg constructor
 * leaves absent keys at these defaults.
 */
data class Question(
    @SerializedName("question_text")
    var questionText: String? = null,
    @SerializedName("answer_options")
    var answerOptions: ArrayList<String> = ArrayList<String>(),
    @SerializedName("correct_answer")
    var correctAnswer: ArrayList<String> = ArrayList<String>(),
    var isCorrectAnswer: Boolean? = null,
    var isSkipped: Boolean? = null,
    var isBookmarked: Boolean? = null,
    var pyqcompleted: Boolean? = null,
    var isAttempted: Boolean = false,
    var userAnswers: String? = null, /// Answer of the question submitted by User
    var tempUserAnswer: String? = null,
    var timeTakenInSecs: Long? = null, /// Time taken to answer the question
    var // This is model object which know about Is it a final question or not BOOLEAN
            itIsAFinalQuestion: Boolean? = false,
    var itIsAFinalQuestionSkipped: Boolean? = null,
    var itIsAFinalQuestionSubmitted: Boolean? = null,
    var isLiked : Boolean? = null,
    var isDisLiked : Boolean? = null,
    var likeCount : Long? = null,
    @SerializedName("solution")
    var solution: ArrayList<Solution> = ArrayList<Solution>(),
    @SerializedName("video_solution_id")
    var videoSolutionId: String? = null,
)
