/*
 * Wraps single reads and writes of Compose state holders in private helpers, so callers pass the
 * holder and get its current value or set a new one.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState

// Small functions that read and update composable state for the flashcard screen, the learning
// cards and the top app bar.

private fun flashCardScreenState(
    state: State<FlashCardState>,
): FlashCardState {

    // Reading value during composition makes the caller recompose when this state changes.
    return state.value
}

private fun flashCardScreenIndex(
    state: State<Int>,
): Int {

    return state.value
}

private fun learningCardsState(
    state: State<FlashCardState>,
): FlashCardState {

    return state.value
}

private fun updateLearningCardsFirst(
    state: MutableState<Int?>,
    value: Int?,
) {

    // Null is stored as is; both updaters behave the same and differ only by the holder passed in.
    state.value = value
}

private fun updateLearningCardsSecond(
    state: MutableState<Int?>,
    value: Int?,
) {

    state.value = value
}

private fun topAppBarFloatState(
    state: State<Float>,
): Float {

    return state.value
}
