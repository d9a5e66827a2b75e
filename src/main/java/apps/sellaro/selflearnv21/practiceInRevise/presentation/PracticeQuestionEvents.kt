/*
 * Defines the closed set of actions the practice-question screen can send, so a `when` over
 * PracticeQuestionEvents can cover every case. Object cases carry no data. Data-class cases carry
 * the question id and position they act on.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import java.util.ArrayList

sealed class PracticeQuestionEvents{
    object GetPracticeQuestionEvent: PracticeQuestionEvents()

    /**
     * questionId may be null, and currentQuestionIndex identifies the question by position.
     */
    data class SubmitSingleMCQEvent(val questionId: String?, val currentQuestionIndex: Int): PracticeQuestionEvents()

    data class SkipQuestion(val questionId: String?,val currentQuestionIndex: Int): PracticeQuestionEvents()
    object PreviousQuestion: PracticeQuestionEvents()
    object NextQuestion: PracticeQuestionEvents()
    object GetPracticeReportEvent: PracticeQuestionEvents()
    data class DisLikeQuestion(val questionId: String?, val currentQuestionIndex: Int, val isDisLiked: Boolean): PracticeQuestionEvents()
    object PopBackStack: PracticeQuestionEvents()
    /**
     * The selected options arrive as a mutable java.util.ArrayList.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(val listOfSelectedOptions: ArrayList<Int>, val userMessage: String,
                                                    val assetId: String, val assertTypeId: Int, val isFeedbackTrue: Boolean): PracticeQuestionEvents()
    data class GetFeedbackOptions(val assetId: Int, val assetName: String): PracticeQuestionEvents()
    data class LikeQuestion(val questionId: String?,val currentQuestionIndex: Int, val isLiked: Boolean): PracticeQuestionEvents()
    /**
     * isVisible is a var, so it can change after the event is sent, and equality follows its
     * current value.
     */
    data class IsLevelUpGifEvent(var isVisible: Boolean): PracticeQuestionEvents()
    data class IsLevelBadgeGifEvent(var isVisible: Boolean): PracticeQuestionEvents()

}
