/*
 * Zero-argument function always returning the arrow Int it was built with.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// Nested arrow provider
private class LearningCardsArrowProviderNested(
    private val arrow: Int,
) : () -> Int {
    override fun invoke(): Int = arrow
}
