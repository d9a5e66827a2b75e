/*
 * Zero-argument function returning the text String fixed at construction, every call.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// LearningCards text provider
private class LearningCardsTextProvider(
    private val text: String,
) : () -> String {
    override fun invoke(): String = text
}
