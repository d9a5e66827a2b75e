package apps.sellaro.selflearnv21.memoryFlashcard.model

import apps.sellaro.selflearnv21.utils.Resource

/**
 * Each memory-card use case fills one field and leaves the others null.
 */
data class MemoryFlashcardResult(
    val memoryFlashcardResult: Resource<MemoryFlashcardResponse>? = null,
    val cODFlashcardResult: Resource<CODResponse>? = null,
    val bookMarkedMemoryCardsResult: Resource<BookMarkedMemoryCardResponse>? = null,
    val bookMarkedMemoryCardsResultByChapter: Resource<BookMarkedMemoryCardResponse>? = null
)
