/*
 * Returns a handler that flips the given Boolean state each time it runs.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
public fun ToggleSolutionVisibility(isSolutionVisible: MutableState<Boolean>): () -> Unit {
    return {
        isSolutionVisible.value = !isSolutionVisible.value
    }
}
