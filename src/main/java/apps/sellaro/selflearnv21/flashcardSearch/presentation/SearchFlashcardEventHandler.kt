/*
 * Forwards each search event unchanged to the view model's onEvent, as a function-typed callback
 * object.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

internal class SearchFlashcardEventHandler(private val viewModel: SearchFlashcardViewModel) :
    (SearchFlashCardEvents) -> Unit {
    override fun invoke(event: SearchFlashCardEvents) {
        viewModel.onEvent(event)
    }
}
