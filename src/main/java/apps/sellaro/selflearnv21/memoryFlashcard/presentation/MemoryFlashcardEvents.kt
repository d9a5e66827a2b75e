/*
 * Actions handled by the flashcard view model's onEvent; only GetCODFlashcard carries data, a
 * comma-separated string of card ids.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation

sealed class MemoryFlashcardEvents {
    class GetCODFlashcard(val flashCardIds: String) : MemoryFlashcardEvents()
    object GetMemoryFlashcard : MemoryFlashcardEvents()
    object GetBookMarkedMemoryCards : MemoryFlashcardEvents()
    object GetBookMarkedMemoryCardsByChapter : MemoryFlashcardEvents()
}
