package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.runtime.MutableState

internal class DialogOpener(private val dialogState: MutableState<Boolean>) : (Boolean) -> Unit {
    // The passed value is ignored; the dialog is always opened.
    override fun invoke(value: Boolean) {
        // Repeated calls keep the dialog open; this never closes it.
        dialogState.value = true
    }
}
