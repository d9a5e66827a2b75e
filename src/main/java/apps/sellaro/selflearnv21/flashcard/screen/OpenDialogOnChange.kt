/*
 * Callback that opens a dialog on any change: it ignores the passed value, so false opens the
 * dialog too.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.MutableState

internal class OpenDialogOnChange(
    private val dialogState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        dialogState.value = true
    }
}
