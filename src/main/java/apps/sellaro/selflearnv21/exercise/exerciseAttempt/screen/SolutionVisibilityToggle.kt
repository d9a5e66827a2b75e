/*
 * Setter that writes the requested visibility into the shared solution state and returns that same
 * value to the caller.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.runtime.MutableState

internal class SolutionVisibilityToggle(
    private val isSolutionVisible: MutableState<Boolean>
) : (Boolean) -> Boolean {
    override fun invoke(visible: Boolean): Boolean {
        isSolutionVisible.value = visible
        return visible
    }
}
