/*
 * Zero-argument function returning the arrow Int given at construction, unchanged.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// LearningCards arrow provider
private class LearningCardsArrowProvider(
    private val arrow: Int,
) : () -> Int {
    override fun invoke(): Int = arrow
}
