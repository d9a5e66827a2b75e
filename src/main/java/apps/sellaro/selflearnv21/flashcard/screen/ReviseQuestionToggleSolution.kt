package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

private class ReviseQuestionToggleSolution(
    private val isSolutionVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSolutionVisible.value = !isSolutionVisible.value
    }
}
