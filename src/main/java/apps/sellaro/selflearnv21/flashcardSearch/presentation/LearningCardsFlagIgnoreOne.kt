/*
 * Boolean callback doing nothing; the passed value is simply discarded.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

private object LearningCardsFlagIgnoreOne : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit
}
