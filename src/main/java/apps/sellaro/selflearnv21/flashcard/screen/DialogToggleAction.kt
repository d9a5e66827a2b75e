/*
 * Click callback that flips a dialog's shared visibility flag, opening it when closed and closing
 * it when open.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class DialogToggleAction(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = !dialogState.value
    }
}
