/*
 * Zero-argument function that always returns the text it was built with.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// Nested text provider
private class LearningCardsTextProviderNested(
    private val text: String,
) : () -> String {
    override fun invoke(): String = text
}
