/*
 * IntSize callback that ignores every size passed to it and returns Unit.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.ui.unit.IntSize

// LearningCards size callback (ignored)
private object LearningCardsSizeIgnore : (IntSize) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") size: IntSize) = Unit
}
