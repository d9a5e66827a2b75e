/*
 * Click callback that closes a dialog by setting its shared visibility flag to false, whatever its
 * prior value.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class DialogDismissAction(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
