package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.ui.unit.IntSize

// LearningCards size mapping (returns the size unchanged)
private object LearningCardsSizeIdentity : (IntSize) -> IntSize {
    /**
     * Identity mapping: the output size always equals the input, so nothing is resized.
     */
    override fun invoke(size: IntSize): IntSize = size
}
