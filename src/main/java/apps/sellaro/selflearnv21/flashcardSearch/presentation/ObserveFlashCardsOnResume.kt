/*
 * Sends the view model one event asking it to load flashcards and question progress.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

internal suspend fun observeFlashCardsOnResume(
    searchFlashcardViewModel: SearchFlashcardViewModel,
) {
    searchFlashcardViewModel.onEvent(SearchFlashCardEvents.GetFlashCardsAndQuestionProgressEventFlashCard)
}
