/*
 * Callback that closes a dialog by setting its shared Compose flag to false.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState

internal class DialogClose(private val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
