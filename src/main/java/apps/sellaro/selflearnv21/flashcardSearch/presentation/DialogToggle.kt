/*
 * Callback that flips a shared Compose dialog flag, so repeated calls alternate between open and
 * closed.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState

internal class DialogToggle(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = !dialogState.value
    }
}
