/*
 * Defines the closed set of events for the previous-questions screen, each subclass carrying only
 * the data that action needs, such as a page number, a question index or a question id. Being
 * sealed, a `when` over these events can be checked for exhaustiveness.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import java.util.ArrayList

sealed class PreviousQuestionsEvents {
    data class GetAllQuestions(val pageNumber: Int) : PreviousQuestionsEvents()
    /**
     * Unlike most other events, the index here is a var, so it can be changed after the event is
     * created, which also changes its equality and hashCode.
     */
    data class Next(var currentQuestionIndex: Int) : PreviousQuestionsEvents()
    data class Previous(var currentQuestionIndex: Int) : PreviousQuestionsEvents()
    data class VideoSolution(val videoSolutionId: String?) : PreviousQuestionsEvents()
    data class SubmitAnswer(
        val currentQuestionIndex: Int,
        val questionId: String
    ) : PreviousQuestionsEvents()

    /**
     * Events with no data are singleton objects, so every use refers to the same instance.
     */
    object GetAttemptedPYQAnswers : PreviousQuestionsEvents()

    data class LikeQuestion(
        val questionId: String?, val currentQuestionIndex: Int, val isLiked: Boolean
    ): PreviousQuestionsEvents()
    data class DisLikeQuestion(
        val questionId: String?, val currentQuestionIndex: Int, val isDisLiked: Boolean
    ): PreviousQuestionsEvents()
    data class Skip(
        val currentQuestionIndex: Int,
        val questionId: String
    ): PreviousQuestionsEvents()

    data class GetPreviousPageQuestions(val pageNumber: Int): PreviousQuestionsEvents()
    object GetAllQuestionsCount: PreviousQuestionsEvents()
    /**
     * With the default, ResetCurrentQuestionIndex() carries index zero.
     */
    data class ResetCurrentQuestionIndex(val currentQuestionIndex: Int = 0): PreviousQuestionsEvents()

    data class GetFeedbackOptions(val assetId: Int,
                                  val assetName: String): PreviousQuestionsEvents()

    /**
     * The selected options are held in a mutable ArrayList, so data-class equality reflects the
     * list's contents at the time of comparison.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(val listOfSelectedOptions: ArrayList<Int>,
                                                    val userMessage: String, val assetId: String,
                                                    val assertTypeId: Int,val isFeedbackTrue: Boolean): PreviousQuestionsEvents()

    object InitialPYQ: PreviousQuestionsEvents()
    object NotShowingPreviouslyMarkedAnswers: PreviousQuestionsEvents()
}
