/*
 * Boolean callback that discards its value and has no effect.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

private object LearningCardsDialogFlagIgnoreTwo : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit
}
