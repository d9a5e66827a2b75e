/*
 * Boolean callback that ignores its argument and does nothing when called.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

// LearningCards flag callbacks (ignored)
private object LearningCardsDialogFlagIgnore : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit
}
