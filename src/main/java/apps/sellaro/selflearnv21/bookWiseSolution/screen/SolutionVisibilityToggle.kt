/*
 * Private callback that flips the shared solution-visibility flag on each call, for example from
 * false to true.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.MutableState

private class SolutionVisibilityToggle(
    private val isSolutionVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isSolutionVisible.value = !isSolutionVisible.value
    }
}
