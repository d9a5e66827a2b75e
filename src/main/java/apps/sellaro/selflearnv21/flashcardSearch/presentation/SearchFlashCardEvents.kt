/*
 * Defines the closed set of events the flashcard search screen can raise, each carrying only that
 * action's data, so a handler can match all of them exhaustively in a when expression.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import java.util.ArrayList

sealed class SearchFlashCardEvents() {

    data class GetFeedbackOptions(val assetId: Int,val assetName:String) : SearchFlashCardEvents()

    data class SubmitFeedbackOfFlashcardAndQuestion(
        val listOfSelectedOptions: ArrayList<Int>,
        val userMessage: String,
        val assetId: String,
        val assertTypeId: Int,
        val isFeedbackTrue:Boolean
    ) : SearchFlashCardEvents()

    /**
     * This and the next two events carry no payload, so each is a single data object instance with
     * a readable toString.
     */
    data object GetFlashCardsEventFlashCard : SearchFlashCardEvents()

    data object GetFlashCardsAndQuestionProgressEventFlashCard : SearchFlashCardEvents()

    data object UpdateFlashcard : SearchFlashCardEvents()

    data class FlashcardLiked(val isLiked: Boolean) : SearchFlashCardEvents()

    data class FlashcardDisliked(val isDisLiked: Boolean) : SearchFlashCardEvents()

    data class FlashcardBookmark(val isBookmarked: Boolean) : SearchFlashCardEvents()

}
