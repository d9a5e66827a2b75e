/*
 * A function object that creates a fresh Compose state holding false on each call.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SolutionVisibilityStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
