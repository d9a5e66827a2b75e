/*
 * Bundles the flash card screen's state: loading flags, fetched responses, the question set,
 * feedback and report options, and two progress objects. The helpers combine the loaded data with
 * the current position, which lives in a MutableStateFlow rather than a plain field. Several
 * members are var or mutable collections, so they can change without a new instance being built.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.flashcard.model.FlashCardDetailsResponse
import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress
import apps.sellaro.selflearnv21.flashcard.model.GetFlashCardQuestionsProgressResponse
import apps.sellaro.selflearnv21.flashcard.model.GetReviseLikeCount
import apps.sellaro.selflearnv21.flashcard.model.QuestionResponse
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * currentQuestionIndex and flashCardCurrentPosition have no defaults, so every construction must
 * pass them.
 */
data class FlashCardState(
    val getReviseLikeCount: GetReviseLikeCount? = null,
    val isUpdateFlashcardProgressIsLoading: Boolean? = null,
    val isFlashCardDataLoading: Boolean = false,
    val flashCardState: FlashCardDetailsResponse? = null,
    val flashcardQuestionProgress: GetFlashCardQuestionsProgressResponse? = null,
    val isFlashcardQuestionProgressLoading: Boolean? = null,
    val isListOfQuestionsLoading: Boolean = false,
    val isFlashCardSubmitProgressLoading: Boolean = false,
    var updateFlashCardProgress: UpdateFlashCardProgress? = UpdateFlashCardProgress(),
    var memoryFlashCardProgress: UpdateFlashCardProgress? = UpdateFlashCardProgress(),
    val listOfQuestionState: MutableSet<QuestionResponse> = mutableSetOf(),
    var questionsState: GetQuestions? = null,
    val isQuestionSubmitProgressLoading: Boolean = false,
    val currentQuestionIndex: Int,
    val getFeedbackOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val getReportOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val flashCardCurrentPosition: MutableStateFlow<Int>,
) {
    /**
     * A null questionsState or data gives 0, the same result as a one-item list; an empty data
     * gives lastIndex's -1.
     */
    fun getQuestionLastIndex(): Int {
        return questionsState?.data?.lastIndex ?: 0
    }

    /**
     * Reads the flow's current value as an index into flashCards, so that value should lie within
     * the list's indices; a null or empty list returns null instead.
     */
    fun getCurrentFlashcardLikeDislikeState(): FlashCardsProgress? {
        return if (updateFlashCardProgress?.flashCards.isNullOrEmpty().not()) {
            updateFlashCardProgress?.flashCards?.get(flashCardCurrentPosition.value)
        } else {
            null
        }
    }
}
