/*
 * No-op Boolean callback: invoking it ignores the value and returns Unit.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

private object LearningCardsFlagIgnoreTwo : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit
}
